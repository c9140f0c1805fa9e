/*
 * Forms one node of a zone tree: each node holds its id, name and parent id plus string-keyed maps
 * of child nodes and stations, so the structure nests recursively. Only getters exist, and nothing
 * in the class assigns the fields.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 区域树
 */

public class ZoneTreeBean implements Serializable {

    private String id;
    private String name;
    private String parent_id;
    /**
     * Children are further ZoneTreeBean nodes, so walking the tree means recursing through this
     * map, checking it for null first.
     */
    private Map<String, ZoneTreeBean> children;
    private Map<String, Station> stations;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public Map<String, ZoneTreeBean> getChildren() {
        return children;
    }

    public Map<String, Station> getStations() {
        return stations;
    }

    /**
     * Not static, so each Station keeps a hidden reference to an enclosing ZoneTreeBean and cannot
     * be built without one.
     */
    public class Station implements Serializable {

        private String id;
        private String name;
        private String stype;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStype() {
            return stype;
        }
    }
}
