/*
 * Models an order list page: a total count plus rows. Each row gives a waybill id, transport
 * number, place time, customer, start and terminal city names, and the recipient. Both classes are
 * Serializable, so the whole bean can be put into an Intent or a Bundle.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderBean implements Serializable {

    private int total;
    /**
     * Serialization succeeds only if the runtime List implementation is itself serializable. total
     * is a separate field, and nothing here ties it to rows.size().
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * 运单 id（tid）
         */
        private String id;
        private String transportno;
        private String placetime;
        private String custname;
        private String start_city_name;
        private String terminal_city_name;
        private String tocustomer;

        public String getId() {
            return id;
        }

        public String getTransportno() {
            return transportno;
        }

        public String getPlacetime() {
            return placetime;
        }

        public String getCustname() {
            return custname;
        }

        public String getStart_city_name() {
            return start_city_name;
        }

        public String getTerminal_city_name() {
            return terminal_city_name;
        }

        public String getTocustomer() {
            return tocustomer;
        }
    }
}
