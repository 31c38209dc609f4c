/*
 * A mutable holder describing one award entry: an award string, an int type, an int close-click
 * action, an icon string, an index, a params string and a list of child entries. Children use the
 * nested ChildrenListBean, which repeats the same scalar fields but types its own childrenList as
 * List<?>. Typed nesting therefore reaches only one level, and anything deeper is untyped. Every
 * field is public and also has a getter and setter, and each starts as null or 0.
 */
package com.control.remote.controlbeans.locky_draw;

import java.util.List;

public class LockyDrawAwardVoBean {

    public String award;
    public int awardType;
    public int clickCloseAction;
    public String icon;
    public int index;
    public String params;
    /**
     * The class never creates this list, so it stays null until setChildrenList or a direct
     * assignment, and readers must handle null before iterating.
     */
    public List<ChildrenListBean> childrenList;

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public int getAwardType() {
        return awardType;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public int getClickCloseAction() {
        return clickCloseAction;
    }

    public void setClickCloseAction(int clickCloseAction) {
        this.clickCloseAction = clickCloseAction;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public List<ChildrenListBean> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<ChildrenListBean> childrenList) {
        this.childrenList = childrenList;
    }

    /**
     * Static, so an instance can be created without an enclosing LockyDrawAwardVoBean.
     */
    public static class ChildrenListBean {

        public String award;
        public int awardType;
        public int clickCloseAction;
        public String icon;
        public int index;
        public String params;
        /**
         * Wildcard element type: entries can be read only as Object, and setChildrenList accepts a
         * list of any element type.
         */
        public List<?> childrenList;

        public String getAward() {
            return award;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public int getAwardType() {
            return awardType;
        }

        public void setAwardType(int awardType) {
            this.awardType = awardType;
        }

        public int getClickCloseAction() {
            return clickCloseAction;
        }

        public void setClickCloseAction(int clickCloseAction) {
            this.clickCloseAction = clickCloseAction;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public List<?> getChildrenList() {
            return childrenList;
        }

        public void setChildrenList(List<?> childrenList) {
            this.childrenList = childrenList;
        }
    }
}
