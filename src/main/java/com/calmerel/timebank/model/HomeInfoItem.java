package com.calmerel.timebank.model;

/**
 * One article category of the home page with its articles.
 */
public class HomeInfoItem {
    public String name;
    public Info article;

    public String getName() {
        return name;
    }

    public Info getArticle() {
        return article;
    }
}
