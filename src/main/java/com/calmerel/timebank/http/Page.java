/*
 * Generic paged payload holding a total count, a page size, a current page number and the list of
 * items of type T. All four are public fields with getter and setter pairs.
 */
package com.calmerel.timebank.http;

import java.util.List;

public class Page<T> {

    public int total;
    /**
     * Held as an int here, while ForeverTimeListResponse keeps its page fields as strings.
     */
    public int per_page;
    public int current_page;
    public List<T> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

}
