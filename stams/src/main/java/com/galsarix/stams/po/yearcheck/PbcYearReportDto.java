/*
 * Holds one annual report record: id, account name and number, opening bank name and code, open
 * date, report year, reported flag and state, all as strings.
 */
package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

//年检报备实体
public class PbcYearReportDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
     * fields stay the same.
     */
    private static final long serialVersionUID = 3103134955072175515L;

    private String id;           //报备编号
    private String accountName;  //账户名称
    private String accountCode;  //账号
    private String openBankName; //开户行名称
    private String openBankCode; //开户行代码
    private String openDate;     //开户日期
    private String reportYear;   //报备年度
    /**
     * Whether the account has been reported is stored as a string, not a boolean, and nothing here
     * checks its value.
     */
    private String reported;     //是否报备
    private String state;        //状态

    /**
     * Only setters are declared, and none of the fields has a getter in this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public void setOpenBankCode(String openBankCode) {
        this.openBankCode = openBankCode;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setReportYear(String reportYear) {
        this.reportYear = reportYear;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }

    public void setState(String state) {
        this.state = state;
    }
}
