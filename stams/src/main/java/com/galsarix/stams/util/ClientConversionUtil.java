/*
 * Sorts a list of client attachment entries into role lists, reading each entry's flag fields once
 * in the constructor, and hands those lists out through getters. Most getters pad their list in
 * place with blank AttrAttachDto objects up to a fixed minimum before returning it, so readers see
 * at least that many rows. The padding stays in the field, so calling a getter a second time adds
 * nothing more. Getters return the live field lists, so changes a caller makes show up on every
 * later call.
 */
package com.galsarix.stams.util;

import com.galsarix.stams.po.dynamic.AttrAttachDto;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 名称：ClientConversionUtil
 * 描述：客户清册转换工具类
 */
public class ClientConversionUtil {

    /**
     * 法人代表 1,2
     */
    List<AttrAttachDto> legalManList = null;
    /**
     * 资金经办人 1
     */
    List<AttrAttachDto> moneyManList = null;
    /**
     * 联系人 1
     */
    List<AttrAttachDto> contactManList = null;
    /**
     * 股东 固定3条
     */
    List<AttrAttachDto> holdingManList = null;
    /**
     * 其他授权人 固定15条
     */
    List<AttrAttachDto> otherAutherManList = null;
    /**
     * 账户负责人 1
     */
    List<AttrAttachDto> acctHeadManList = null;
    /**
     * 账户受益人 固定3条
     */
    List<AttrAttachDto> beneficiaryManList = null;
    /**
     * 主子卡人 不定
     */
    List<AttrAttachDto> mainChildCardManList = null;
    /**
     * 短信查询收件人(法人) 固定3条
     */
    List<AttrAttachDto> smsRecManLegalList = null;
    /**
     * 网贷银行授权负责人 1,2
     */
    List<AttrAttachDto> netBankAuthManagerList = null;
    /**
     * 网银人员 不定
     */
    List<AttrAttachDto> netManList = null;
    /**
     * 授权人 至少5条
     */
    List<AttrAttachDto> authorizeList = null;
    /**
     * 空对象
     */
    List<AttrAttachDto> nullList = null;

    /**
     * One input entry can land in several role lists, because each flag is tested on its own. A
     * null clientList throws on iteration.
     */
    public ClientConversionUtil(List<AttrAttachDto> clientList) {
        // Every list is created before the loop, so each getter works on a non-null list even when
        // clientList is empty.
        legalManList = new LinkedList<>();
        moneyManList = new LinkedList<>();
        contactManList = new LinkedList<>();
        holdingManList = new LinkedList<>();
        otherAutherManList = new LinkedList<>();
        acctHeadManList = new LinkedList<>();
        beneficiaryManList = new LinkedList<>();
        mainChildCardManList = new LinkedList<>();
        smsRecManLegalList = new LinkedList<>();
        netBankAuthManagerList = new LinkedList<>();
        netManList = new LinkedList<>();
        authorizeList = new LinkedList<>();
        nullList = new LinkedList<>();


        for (AttrAttachDto attrAttachDto : clientList) {
            String isLegalMan = attrAttachDto.getIsLegalMan();
            String isMoneyMan = attrAttachDto.getIsMoneyMan();
            String isContactMan = attrAttachDto.getIsContactMan();
            String isHoldingMan = attrAttachDto.getIsHoldingMan();
            String isOtherAuther = attrAttachDto.getIsOtherAuther();
            String isAcctHeadMan = attrAttachDto.getIsAcctHeadMan();
            String isBeneficiary = attrAttachDto.getIsBeneficiary();
            String isMainChildCardMan = attrAttachDto.getIsMainChildCardMan();
            String isSmsRecMan = attrAttachDto.getIsSmsRecman();
            String isNetBankAuthManager = attrAttachDto.getIsNetBankAuthManager();
            String isNetMan = attrAttachDto.getIsNetMan();
            String isAuthorize = attrAttachDto.getIsAuthorize();

            // The legal representative flag, like the net bank authorisation flag below, accepts
            // "1" or "2". Matching uses equals, so it is exact and case-sensitive: "On" or " on"
            // adds nothing to any list.
            if (StringUtils.isNotBlank(isLegalMan) && ("1".equals(isLegalMan) || "2".equals(isLegalMan))) {
                legalManList.add(attrAttachDto);
            }
            // Most roles require the exact value "on"; any other non-blank value leaves the entry
            // out of that role.
            if (StringUtils.isNotBlank(isMoneyMan) && "on".equals(isMoneyMan)) {
                moneyManList.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isContactMan) && "on".equals(isContactMan)) {
                contactManList.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isHoldingMan) && "on".equals(isHoldingMan)) {
                holdingManList.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isOtherAuther) && "on".equals(isOtherAuther)) {
                otherAutherManList.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isAcctHeadMan) && "on".equals(isAcctHeadMan)) {
                acctHeadManList.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isBeneficiary) && "on".equals(isBeneficiary)) {
                beneficiaryManList.add(attrAttachDto);
            }
            // Here any non-blank value counts, unlike every other flag, so even "0" or "off" adds
            // the entry to mainChildCardManList.
            if (StringUtils.isNotBlank(isMainChildCardMan)) {
                mainChildCardManList.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isSmsRecMan) && "on".equals(isSmsRecMan)) {
                smsRecManLegalList.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isNetBankAuthManager) && ("1".equals(isNetBankAuthManager) || "2".equals(isNetBankAuthManager))) {
                netBankAuthManagerList.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isNetMan) && "on".equals(isNetMan)) {
                netManList.add(attrAttachDto);
            }
            // Authorisation matches "Y", not "on", so an entry whose authorise flag is "on" is
            // left out of authorizeList.
            if (StringUtils.isNotBlank(isAuthorize) && "Y".equals(isAuthorize)) {
                authorizeList.add(attrAttachDto);
            }
        }
    }

    /**
     * An empty list gets one blank AttrAttachDto, so the result is never empty, while a non-empty
     * list is returned unchanged; getMoneyMan, getContactMan and getAcctHeadMan follow the same
     * rule.
     */
    public List<AttrAttachDto> getLegalMan() {
        if (legalManList.size() == 0) {
            legalManList.add(new AttrAttachDto());
        }
        return legalManList;
    }

    public List<AttrAttachDto> getMoneyMan() {
        if (moneyManList.size() == 0) {
            moneyManList.add(new AttrAttachDto());
        }
        return moneyManList;
    }

    public List<AttrAttachDto> getContactMan() {
        if (contactManList.size() == 0) {
            contactManList.add(new AttrAttachDto());
        }
        return contactManList;
    }

    /**
     * Pads to three: with one holder, size is 1, the loop runs 3 - 1 = 2 times and the list ends
     * with 3 rows. With 4 holders nothing is added and nothing is trimmed, so the list can hold
     * more than 3.
     */
    public List<AttrAttachDto> getHoldingMan() {
        int size = holdingManList.size();
        if (size < 3) {
            for (int i = 0; i < 3 - size; i++) {
                holdingManList.add(new AttrAttachDto());
            }
        }
        return holdingManList;
    }

    /**
     * Same padding with a minimum of 15: for example, 6 flagged entries get 9 blank rows appended.
     */
    public List<AttrAttachDto> getOtherAutherMan() {
        int size = otherAutherManList.size();
        if (size < 15) {
            for (int i = 0; i < 15 - size; i++) {
                otherAutherManList.add(new AttrAttachDto());
            }
        }
        return otherAutherManList;
    }

    public List<AttrAttachDto> getAcctHeadMan() {
        if (acctHeadManList.size() == 0) {
            acctHeadManList.add(new AttrAttachDto());
        }
        return acctHeadManList;
    }


    /**
     * Pads to three, as getHoldingMan does.
     */
    public List<AttrAttachDto> getBeneficiaryMan() {
        int size = beneficiaryManList.size();
        if (size < 3) {
            for (int i = 0; i < 3 - size; i++) {
                beneficiaryManList.add(new AttrAttachDto());
            }
        }
        return beneficiaryManList;
    }

    /**
     * There is no padding here, nor in getNetBankAuthManager or getNetMan, so these three can
     * return an empty list.
     */
    public List<AttrAttachDto> getMainChildCardMan() {
        return mainChildCardManList;
    }

    /**
     * Pads to three, as getHoldingMan does.
     */
    public List<AttrAttachDto> getSmsRecManLegal() {
        int size = smsRecManLegalList.size();
        if (size < 3) {
            for (int i = 0; i < 3 - size; i++) {
                smsRecManLegalList.add(new AttrAttachDto());
            }
        }
        return smsRecManLegalList;
    }

    public List<AttrAttachDto> getNetBankAuthManager() {
        return netBankAuthManagerList;
    }


    public List<AttrAttachDto> getNetMan() {
        return netManList;
    }

    /**
     * Minimum of five: for example, 2 flagged entries get 3 blank rows appended, for a total of 5.
     */
    public List<AttrAttachDto> getAuthorize() {
        int size = authorizeList.size();
        if (size < 5) {
            for (int i = 0; i < 5 - size; i++) {
                authorizeList.add(new AttrAttachDto());
            }
        }
        return authorizeList;
    }
}
