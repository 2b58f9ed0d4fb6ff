package cn.syvatec.gtc.workflow.domain.define;

/**
 * Stand-in for the workflow engine's working-day setting, offered on the start form (README "Stand-ins").
 */
public class Work {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
