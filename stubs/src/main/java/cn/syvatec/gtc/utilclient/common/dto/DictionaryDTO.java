package cn.syvatec.gtc.utilclient.common.dto;

/**
 * Stand-in for the dictionary service's entry DTO (stubs/): the members this program calls.
 */
public class DictionaryDTO {
    private String code;
    private String name;
    private String ext1;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }
}
