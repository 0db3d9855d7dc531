package com.calmerel.timebank.model;

/**
 * One time trade order.
 */
public class TimeTrade {
}
