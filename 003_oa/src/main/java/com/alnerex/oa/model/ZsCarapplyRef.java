/*
 * Persists one row of ZS_CARAPPLY_REF, holding carId and sendcarId under the key carapplyId. Each
 * setter trims its String and leaves null unchanged.
 */
package com.alnerex.oa.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ZS_CARAPPLY_REF")
public class ZsCarapplyRef {
    @Id
    private String carapplyId;

    private String carId;

    private String sendcarId;

    public String getCarapplyId() {
        return carapplyId;
    }

    public void setCarapplyId(String carapplyId) {
        this.carapplyId = carapplyId == null ? null : carapplyId.trim();
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId == null ? null : carId.trim();
    }

    public String getSendcarId() {
        return sendcarId;
    }

    public void setSendcarId(String sendcarId) {
        this.sendcarId = sendcarId == null ? null : sendcarId.trim();
    }
}
