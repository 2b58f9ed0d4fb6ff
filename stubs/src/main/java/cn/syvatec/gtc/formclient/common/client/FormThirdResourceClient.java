package cn.syvatec.gtc.formclient.common.client;

import cn.syvatec.gtc.formclient.common.dto.FormElementConfigDTO;

import java.util.List;

/**
 * Stand-in for the form service's client (stubs/); implemented by
 * {@link FormThirdResourceClientImpl} over the stand-in table STUB_FORM_ELEMENT.
 */
public interface FormThirdResourceClient {

    List<FormElementConfigDTO> getElementWithChildConfig(String formStateId, String childrenKey);
}
