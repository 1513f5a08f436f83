package project.com.spiritualforce;

/**
 * One game screen: its id, as stored in tbl_class_detail, and its fully qualified class name.
 */
public class ClassDetail {
    private String class_id;
    private String class_name;

    /**
     * This leaves both fields null until the setters run.
     */
    public ClassDetail() {
    }

    public ClassDetail(String class_id, String class_name) {
        this.class_id = class_id;
        this.class_name = class_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
