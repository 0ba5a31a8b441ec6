/*
 * Data holder for one task or gift detail under data: name, description, time range, award, a
 * control value and ordered explanation lines. All are exposed through getters only, so each field
 * stays null unless set reflectively.
 */
package com.solvatia.mews.bean;

import java.util.List;

/**
 * 任务和礼包详情：data
 */
public class xiangQingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String desc;
        private String startTime;
        private String endTime;
        private String award;
        private String control;
        /**
         * One string per explanation line, in display order.
         */
        private List<String> explain;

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

        public String getControl() {
            return control;
        }

        public List<String> getExplain() {
            return explain;
        }
    }
}
