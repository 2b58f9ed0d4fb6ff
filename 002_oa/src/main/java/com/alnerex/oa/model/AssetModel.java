/*
 * Holds one asset record as a plain mutable bean: an applying unit, an applicant, a time, a reason
 * and a list of attachments. It compares by value across all six fields. equals, hashCode and
 * toString all read the fields through the getters, so they agree on the same six fields. canEqual
 * lets a subclass that overrides it refuse equality with a plain AssetModel, which keeps equals
 * symmetric. Nothing is validated: every field may be null, and null counts as a value of its own
 * when comparing and hashing.
 */
package com.alnerex.oa.model;

import java.util.Date;
import java.util.List;

/**
 * @apiNote 资产有关实体
 */
public class AssetModel {
    private String id;
    private String applyUnit;
    private String applyPeople;
    /**
     * The setter stores the caller's Date object itself, so changing that Date afterwards changes
     * this model's equality and hash.
     */
    private Date applyTime;
    private String reason;
    /**
     * The setter stores the given list and the getter returns that same list, so changes made
     * through either side show up in equals, hashCode and toString.
     */
    private List<AssetAttachment> assetAttachmentList;

    public String getId() {
        return this.id;
    }

    public String getApplyUnit() {
        return this.applyUnit;
    }

    public String getApplyPeople() {
        return this.applyPeople;
    }

    public Date getApplyTime() {
        return this.applyTime;
    }

    public String getReason() {
        return this.reason;
    }

    public List<AssetAttachment> getAssetAttachmentList() {
        return this.assetAttachmentList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setApplyUnit(String applyUnit) {
        this.applyUnit = applyUnit;
    }

    public void setApplyPeople(String applyPeople) {
        this.applyPeople = applyPeople;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setAssetAttachmentList(List<AssetAttachment> assetAttachmentList) {
        this.assetAttachmentList = assetAttachmentList;
    }

    @Override
    public boolean equals(Object o) {
        // An object is always equal to itself, even when all its fields are null, so this check
        // returns before any field is compared.
        if (o == this) {
            return true;
        } else if (!(o instanceof AssetModel)) {
            return false;
        } else {
            AssetModel other = (AssetModel)o;
            // canEqual is called on the other object, not on this one. A subclass that accepts
            // only its own type therefore makes a.equals(b) and b.equals(a) both false.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The block is left by break when the ids match, meaning both are null or equals
                // returns true. Otherwise control falls through to return false. The unlabelled
                // checks below run the same test.
                label71: {
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break label71;
                        }
                    } else if (this$id.equals(other$id)) {
                        break label71;
                    }

                    return false;
                }

                Object this$applyUnit = this.getApplyUnit();
                Object other$applyUnit = other.getApplyUnit();
                if (this$applyUnit == null) {
                    if (other$applyUnit != null) {
                        return false;
                    }
                } else if (!this$applyUnit.equals(other$applyUnit)) {
                    return false;
                }

                Object this$applyPeople = this.getApplyPeople();
                Object other$applyPeople = other.getApplyPeople();
                if (this$applyPeople == null) {
                    if (other$applyPeople != null) {
                        return false;
                    }
                } else if (!this$applyPeople.equals(other$applyPeople)) {
                    return false;
                }

                Object this$applyTime = this.getApplyTime();
                Object other$applyTime = other.getApplyTime();
                if (this$applyTime == null) {
                    if (other$applyTime != null) {
                        return false;
                    }
                } else if (!this$applyTime.equals(other$applyTime)) {
                    return false;
                }

                label50: {
                    Object this$reason = this.getReason();
                    Object other$reason = other.getReason();
                    if (this$reason == null) {
                        if (other$reason == null) {
                            break label50;
                        }
                    } else if (this$reason.equals(other$reason)) {
                        break label50;
                    }

                    return false;
                }

                Object this$assetAttachmentList = this.getAssetAttachmentList();
                Object other$assetAttachmentList = other.getAssetAttachmentList();
                // List equality compares elements pairwise in order, so two lists holding the same
                // attachments in a different order are not equal.
                if (this$assetAttachmentList == null) {
                    if (other$assetAttachmentList != null) {
                        return false;
                    }
                } else if (!this$assetAttachmentList.equals(other$assetAttachmentList)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds state should override this to accept only its own type. equals calls it
     * on the argument, so mixed comparisons then fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AssetModel;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for a null
        // field. With all fields null, the first two steps give 1*59+43=102 and then
        // 102*59+43=6061. Integer overflow wraps silently, which does no harm to a hash.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $applyUnit = this.getApplyUnit();
        result = result * 59 + ($applyUnit == null ? 43 : $applyUnit.hashCode());
        Object $applyPeople = this.getApplyPeople();
        result = result * 59 + ($applyPeople == null ? 43 : $applyPeople.hashCode());
        Object $applyTime = this.getApplyTime();
        result = result * 59 + ($applyTime == null ? 43 : $applyTime.hashCode());
        Object $reason = this.getReason();
        result = result * 59 + ($reason == null ? 43 : $reason.hashCode());
        Object $assetAttachmentList = this.getAssetAttachmentList();
        result = result * 59 + ($assetAttachmentList == null ? 43 : $assetAttachmentList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from the getters and each value's own toString, so the Date prints in
        // its default format and the list prints its elements' toString.
        return "AssetModel(id=" + this.getId() + ", applyUnit=" + this.getApplyUnit() + ", applyPeople=" + this.getApplyPeople() + ", applyTime=" + this.getApplyTime() + ", reason=" + this.getReason() + ", assetAttachmentList=" + this.getAssetAttachmentList() + ")";
    }
}
