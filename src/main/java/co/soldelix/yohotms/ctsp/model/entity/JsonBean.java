/*
 * Pairs an AddBean, held under data, with an autotsp string; the accessors are plain and nothing
 * is validated.
 */
package co.soldelix.yohotms.ctsp.model.entity;

public class JsonBean {
    private AddBean data;
    private String autotsp;

    public String getAutotsp() {
        return autotsp;
    }

    public void setAutotsp(String autotsp) {
        this.autotsp = autotsp;
    }

    public AddBean getData() {
        return data;
    }

    public void setData(AddBean data) {
        this.data = data;
    }
}
