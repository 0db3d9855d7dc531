/*
 * Declares an empty public class with no fields or methods.
 */
package app.http;

public class EmptyStub {
}
