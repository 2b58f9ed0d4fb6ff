/*
 * Two fixed outcomes, each pairing a message text, a boolean success flag dm and a numeric code:
 * SUCCESS is true with 0, FAIL false with 1.
 */
package cn.syvatec.gtc.xzsp.common.enums;

public enum MsgEnum {
    SUCCESS("操作成功！", Boolean.TRUE, 0),
    FAIL("操作失败！", Boolean.FALSE, 1);

    private String mc;
    private boolean dm;
    private int code;

    MsgEnum(String mc, boolean dm, int code) {
        this.mc = mc;
        this.dm = dm;
        this.code = code;
    }

    public boolean getDm() {
        return dm;
    }

    public String getMc() {
        return mc;
    }

    public int getCode() {
        return code;
    }
}
