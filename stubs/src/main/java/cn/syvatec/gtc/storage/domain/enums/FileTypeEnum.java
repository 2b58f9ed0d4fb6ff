package cn.syvatec.gtc.storage.domain.enums;

/**
 * Stand-in for the storage service's node types (STUB_STORAGE.TYPE); callers pass 1 for files.
 */
public enum FileTypeEnum {

    FOLDER(0);

    private final int value;

    FileTypeEnum(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
