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
    List<AttrAttachDto> legalManMap = null;
    /**
     * 资金经办人 1
     */
    List<AttrAttachDto> moneyManMap = null;
    /**
     * 联系人 1
     */
    List<AttrAttachDto> contactManMap = null;
    /**
     * 股东 固定3条
     */
    List<AttrAttachDto> holdingManMap = null;
    /**
     * 其他授权人 固定15条
     */
    List<AttrAttachDto> otherAutherManMap = null;
    /**
     * 账户负责人 1
     */
    List<AttrAttachDto> acctHeadManMap = null;
    /**
     * 账户受益人 固定3条
     */
    List<AttrAttachDto> beneficiaryManMap = null;
    /**
     * 主子卡人 不定
     */
    List<AttrAttachDto> mainChildCardManMap = null;
    /**
     * 短信查询收件人(法人) 固定3条
     */
    List<AttrAttachDto> smsRecManLegalMap = null;
    /**
     * 网贷银行授权负责人 1,2
     */
    List<AttrAttachDto> netBankAuthManagerMap = null;
    /**
     * 网银人员 不定
     */
    List<AttrAttachDto> netManMap = null;
    /**
     * 授权人 至少5条
     */
    List<AttrAttachDto> authorizeMap = null;
    /**
     * 空对象
     */
    List<AttrAttachDto> nullMap = null;

    /**
     * One input entry can land in several role lists, because each flag is tested on its own. A
     * null listMap throws on iteration.
     */
    public ClientConversionUtil(List<AttrAttachDto> listMap) {
        legalManMap = new LinkedList<>();
        moneyManMap = new LinkedList<>();
        contactManMap = new LinkedList<>();
        holdingManMap = new LinkedList<>();
        otherAutherManMap = new LinkedList<>();
        acctHeadManMap = new LinkedList<>();
        beneficiaryManMap = new LinkedList<>();
        mainChildCardManMap = new LinkedList<>();
        smsRecManLegalMap = new LinkedList<>();
        netBankAuthManagerMap = new LinkedList<>();
        netManMap = new LinkedList<>();
        authorizeMap = new LinkedList<>();
        nullMap = new LinkedList<>();


        for (AttrAttachDto attrAttachDto : listMap) {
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

            // Only "1" or "2" count for the legal representative; any other value, including "on",
            // is ignored.
            if (StringUtils.isNotBlank(isLegalMan) && ("1".equals(isLegalMan) || "2".equals(isLegalMan))) {
                legalManMap.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isMoneyMan) && "on".equals(isMoneyMan)) {
                moneyManMap.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isContactMan) && "on".equals(isContactMan)) {
                contactManMap.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isHoldingMan) && "on".equals(isHoldingMan)) {
                holdingManMap.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isOtherAuther) && "on".equals(isOtherAuther)) {
                otherAutherManMap.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isAcctHeadMan) && "on".equals(isAcctHeadMan)) {
                acctHeadManMap.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isBeneficiary) && "on".equals(isBeneficiary)) {
                beneficiaryManMap.add(attrAttachDto);
            }
            // The main or sub card holder check takes any non-blank value, unlike the other roles,
            // which need "on", "1"/"2" or "Y".
            if (StringUtils.isNotBlank(isMainChildCardMan)) {
                mainChildCardManMap.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isSmsRecMan) && "on".equals(isSmsRecMan)) {
                smsRecManLegalMap.add(attrAttachDto);
            }
            // The online banking authorized manager uses the same "1"/"2" rule as the legal
            // representative.
            if (StringUtils.isNotBlank(isNetBankAuthManager) && ("1".equals(isNetBankAuthManager) || "2".equals(isNetBankAuthManager))) {
                netBankAuthManagerMap.add(attrAttachDto);
            }
            if (StringUtils.isNotBlank(isNetMan) && "on".equals(isNetMan)) {
                netManMap.add(attrAttachDto);
            }
            // The authorizer flag is matched on "Y", not "on".
            if (StringUtils.isNotBlank(isAuthorize) && "Y".equals(isAuthorize)) {
                authorizeMap.add(attrAttachDto);
            }
        }
    }

    /**
     * The getters change the stored list: a blank AttrAttachDto is added when it is empty, so
     * callers always get at least one row.
     */
    public List<AttrAttachDto> getLegalMan() {
        if (legalManMap.size() == 0) {
            legalManMap.add(new AttrAttachDto());
        }
        return legalManMap;
    }

    public List<AttrAttachDto> getMoneyMan() {
        if (moneyManMap.size() == 0) {
            moneyManMap.add(new AttrAttachDto());
        }
        return moneyManMap;
    }

    public List<AttrAttachDto> getContactMan() {
        if (contactManMap.size() == 0) {
            contactManMap.add(new AttrAttachDto());
        }
        return contactManMap;
    }

    /**
     * Pads with blank entries up to 3. For example, 1 holder gives 2 blanks appended, size 3; 4
     * holders are returned unchanged. Repeat calls add nothing once the size is 3.
     */
    public List<AttrAttachDto> getHoldingMan() {
        int size = holdingManMap.size();
        if (size < 3) {
            for (int i = 0; i < 3 - size; i++) {
                holdingManMap.add(new AttrAttachDto());
            }
        }
        return holdingManMap;
    }

    /**
     * Same padding as the shareholders, but up to 15 entries.
     */
    public List<AttrAttachDto> getOtherAutherMan() {
        int size = otherAutherManMap.size();
        if (size < 15) {
            for (int i = 0; i < 15 - size; i++) {
                otherAutherManMap.add(new AttrAttachDto());
            }
        }
        return otherAutherManMap;
    }

    public List<AttrAttachDto> getAcctHeadMan() {
        if (acctHeadManMap.size() == 0) {
            acctHeadManMap.add(new AttrAttachDto());
        }
        return acctHeadManMap;
    }


    public List<AttrAttachDto> getBeneficiaryMan() {
        int size = beneficiaryManMap.size();
        if (size < 3) {
            for (int i = 0; i < 3 - size; i++) {
                beneficiaryManMap.add(new AttrAttachDto());
            }
        }
        return beneficiaryManMap;
    }

    /**
     * Not padded, so this list may be empty.
     */
    public List<AttrAttachDto> getMainChildCardManMap() {
        return mainChildCardManMap;
    }

    public List<AttrAttachDto> getSmsRecManLegalMap() {
        int size = smsRecManLegalMap.size();
        if (size < 3) {
            for (int i = 0; i < 3 - size; i++) {
                smsRecManLegalMap.add(new AttrAttachDto());
            }
        }
        return smsRecManLegalMap;
    }

    /**
     * Not padded; the size can be 0.
     */
    public List<AttrAttachDto> getNetBankAuthManagerMap() {
        return netBankAuthManagerMap;
    }


    public List<AttrAttachDto> getNetManMap() {
        return netManMap;
    }

    /**
     * Padded up to 5. The same list object is returned each time, so a caller's changes are seen
     * by later calls.
     */
    public List<AttrAttachDto> getAuthorizeMap() {
        int size = authorizeMap.size();
        if (size < 5) {
            for (int i = 0; i < 5 - size; i++) {
                authorizeMap.add(new AttrAttachDto());
            }
        }
        return authorizeMap;
    }
}
