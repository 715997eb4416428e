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
        assertEquals("A|", CategoryValueEnum.getCcssCategoryValue("A") + "|" + CategoryValueEnum.getPbcCategoryValue("a"));
        assertEquals("23", FileTypeValueEnum.getFileTypeValue("批文"));
        assertEquals("03", IdTypeValueEnum.getCcssIdTypeValue("03"));
        assertEquals("USD|014", MoneyTypeValueEnum.getCcssMoneyTypeByText("其它货币折美元") + "|" + MoneyTypeValueEnum.getBocMoneyTypeByText("美元"));
    }
}
