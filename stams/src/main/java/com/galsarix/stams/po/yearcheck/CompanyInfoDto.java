/*
 * Groups the four views of one account that a company lookup returns: the account record, the
 * client's basic data, the company registration record and the central-bank account record. It
 * only holds references. Each setter stores the object passed in and each getter returns that same
 * instance, so changes made through a returned part show in this DTO.
 */
package com.galsarix.stams.po.yearcheck;

import com.galsarix.stams.po.acct.AccountDto;
import com.galsarix.stams.po.acct.ClientInfoDto;
import com.galsarix.stams.po.task.PbocAccountDto;

import java.io.Serializable;

/**
 * 轻量个性化年检中公司信息查询接口返回信息
 */
public class CompanyInfoDto implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after fields are added, as
     * long as existing fields keep their types.
     */
    private static final long serialVersionUID = -3295418899239948007L;

    /**
     * 账户信息
     */
    private AccountDto acctInfo;

    /**
     * 账户对应的公司基本信息
     */
    private ClientInfoDto clientInfo;

    /**
     * 账户对应的公司工商信息
     */
    private BusinessInformationOfEnterprisesDto businessInformationOfEnterprises;

    /**
     * 账户对应的人行开户信息
     */
    private PbocAccountDto pbocAccount;

    public AccountDto getAcctInfo() {
        return acctInfo;
    }

    public void setAcctInfo(AccountDto acctInfo) {
        this.acctInfo = acctInfo;
    }

    public ClientInfoDto getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfoDto clientInfo) {
        this.clientInfo = clientInfo;
    }

    public BusinessInformationOfEnterprisesDto getBusinessInformationOfEnterprises() {
        return businessInformationOfEnterprises;
    }

    public void setBusinessInformationOfEnterprises(BusinessInformationOfEnterprisesDto businessInformationOfEnterprises) {
        this.businessInformationOfEnterprises = businessInformationOfEnterprises;
    }

    public PbocAccountDto getPbocAccount() {
        return pbocAccount;
    }

    public void setPbocAccount(PbocAccountDto pbocAccount) {
        this.pbocAccount = pbocAccount;
    }
}
