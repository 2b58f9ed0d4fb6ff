package cn.syvatec.gtc.storage.domain.dto;

/**
 * Stand-in for the storage service's folder or file record (a row of STUB_STORAGE).
 */
public class StorageDto {

    private String id;

    private String name;

    /**
     * FileTypeEnum value: a folder or a file
     */
    private Integer type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
