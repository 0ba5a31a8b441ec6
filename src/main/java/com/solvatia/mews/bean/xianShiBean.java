/*
 * Data holder for a limited-time task list, shaped as data.limitTasks[], with getters only. There
 * are no setters or value constructors, so every field stays null unless something sets it
 * reflectively.
 */
package com.solvatia.mews.bean;

import java.util.List;

/**
 * 限时任务列表：data.limitTasks[]
 */
public class xianShiBean {
    /**
     * Null until filled. Callers going through getData().getLimitTasks() must handle a null at
     * either level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LimitTasksBean> limitTasks;

        public List<LimitTasksBean> getLimitTasks() {
            return limitTasks;
        }

        /**
         * One task row. Every field is text, including the award and the button label, and a
         * task's start and end times are separate strings.
         */
        public static class LimitTasksBean {
            private String name;
            private String desc;
            private String startTime;
            private String endTime;
            private String award;
            private String button;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getAward() {
                return award;
            }

            public String getButton() {
                return button;
            }
        }
    }
}
