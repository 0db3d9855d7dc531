/*
 * Holds one topic for display. Most fields are read-only, but the praise count and praise flag
 * have setters, so a screen can update the same object in place when the praise state changes.
 * Being Serializable, the topic travels as one extra.
 */
package com.calmerel.timebank.model;

import java.io.Serializable;
import java.util.List;

/**
 * One topic of a fan circle. Serializable, because it is handed to the topic dialogs under
 * "DATA".
 */
public class TopicModel implements Serializable {
    public String id;
    public String user_id;
    public String user_avatar;
    public String user_nickname;
    public String circle_name;
    public String create_time;
    public int share_number;
    public int praise_number;
    /**
     * An int flag rather than a boolean; the class gives it no fixed values, so callers compare it
     * by number.
     */
    public int is_praise;
    public String content;
    public List<String> pictures;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getShare_number() {
        return share_number;
    }

    public int getPraise_number() {
        return praise_number;
    }

    /**
     * The count and is_praise are set independently; nothing here keeps them in step, so a caller
     * flipping the flag must adjust the count too, e.g. 5 to 6.
     */
    public void setPraise_number(int praise_number) {
        this.praise_number = praise_number;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPictures() {
        return pictures;
    }
}
