package cn.syvatec.gtc.formclient.common.dto;

import java.util.List;

/**
 * Stand-in for the form service's element configuration DTO (stubs/): an element of a form
 * state, with the elements of its sub-table when it has one.
 */
public class FormElementConfigDTO {
    private String id;
    private String elementKey;
    private String elementName;
    private String elementType;
    private List<FormElementConfigDTO> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getElementKey() {
        return elementKey;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public List<FormElementConfigDTO> getChildren() {
        return children;
    }

    public void setChildren(List<FormElementConfigDTO> children) {
        this.children = children;
    }
}
