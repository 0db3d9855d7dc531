package com.calmerel.timebank.model;

import java.io.Serializable;
import java.util.List;

/**
 * The dig-coin game task. status 0 not started, 1 digging, 2 finished; total_time, end_time (time
 * left) and accelerated_time are in seconds. Serializable, because it is handed to the dig-coin
 * screen under "DATA".
 */
public class TimeTask implements Serializable {
    public String id;
    public int status;
    public double amount;
    public long total_time;
    public long end_time;
    public int invite_number;
    public long accelerated_time;
    public Notice notice;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public long getTotal_time() {
        return total_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getInvite_number() {
        return invite_number;
    }

    public long getAccelerated_time() {
        return accelerated_time;
    }

    public Notice getNotice() {
        return notice;
    }

    /**
     * The scrolling notices of the game.
     */
    public static class Notice implements Serializable {
        public List<NoticeInfo> data;

        public List<NoticeInfo> getData() {
            return data;
        }
    }
}
