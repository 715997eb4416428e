package com.galsarix.stams.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnumLookupTest {

    @Test
    public void codesResolveToTheirTexts() {
        assertEquals("北京市,海淀区", CompanyCountyEnum.getProAndCityName("110108"));
        assertEquals("新疆维吾尔自治区,巴音郭楞州", CompanyCountyEnum.getProAndCityName("652826"));
        assertEquals("", CompanyCountyEnum.getProAndCityName("990101"));
        assertEquals("临时验资账户", AccountTypeEnum.getPbcAccounTypeText("0"));
        assertEquals("9", AccountTypeEnum.getPbcAccounTypeText("9"));
        assertEquals("A|a|", CategoryValueEnum.getCcssCategoryValue("A") + "|" + CategoryValueEnum.getEccsCategoryValue("A") + "|"
                + CategoryValueEnum.getPbcCategoryValue("a"));
        assertEquals("15|有限责任公司", EconomicValueEnum.getEccsCategoryValue("6") + "|" + EconomicValueEnum.getEccsCategoryValueText("6"));
        assertEquals("02|23", FileTypeValueEnum.getPbcFileTypeValue("23") + "|" + FileTypeValueEnum.getFileTypeValue("批文"));
        assertEquals("6|03|2|03", IdTypeValueEnum.getPbcIdTypeValue("03") + "|" + IdTypeValueEnum.getCcssIdTypeValue("03") + "|"
                + IdTypeValueEnum.getEccsIdTypeValue("03") + "|" + IdTypeValueEnum.getIdTypeValue("护照"));
        assertEquals("USD|014|013", MoneyTypeValueEnum.getCcssMoneyTypeByText("其它货币折美元")
                + "|" + MoneyTypeValueEnum.getBocMoneyTypeByText("美元") + "|" + MoneyTypeValueEnum.getBocMoneyTypeByText("港币"));
        assertEquals("08|207", PeopleTypeValueEnum.getPbcPeopleTypeValue("207") + "|" + PeopleTypeValueEnum.getPeopleTypeValue("社会团体"));
    }
}
