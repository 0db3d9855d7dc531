package com.calmerel.datamanager.local.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One node of the cached province/city/area tree: level 1 province, 2 city, 3 area; parentId is
 * the id of the node one level up. Ids are the server's numeric ids kept as text.
 */
@Entity
public class AddressEntity {
    @Id
    private String id;
    private String name;
    private String parentId;
    private int level;

    public AddressEntity(String id, String name, String parentId, int level) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.level = level;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return this.parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
