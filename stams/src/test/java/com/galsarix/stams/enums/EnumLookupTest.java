/*
 * Checks the static lookups of several code enums. Codes map to display texts, and unknown codes
 * are answered with an empty string or the code itself. A code of one kind also maps to the value
 * on the matching row of another kind.
 */
package com.galsarix.stams.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnumLookupTest {

    @Test
    public void codesResolveToTheirTexts() {
        assertEquals("北京市,海淀区", CompanyCountyEnum.getProAndCityName("110108"));
        assertEquals("新疆维吾尔自治区,巴音郭楞州", CompanyCountyEnum.getProAndCityName("652826"));
        assertEquals("", CompanyCountyEnum.getProAndCityName("990101"));
        assertEquals("临时验资账户", AccountTypeEnum.getPbcAccountTypeText("0"));
        assertEquals("9", AccountTypeEnum.getPbcAccountTypeText("9"));
        // Two lookups in one assertion: "A" maps to "A", while lowercase "a" gives an empty
        // string.
        assertEquals("A|", CategoryValueEnum.getCcssCategoryValue("A") + "|" + CategoryValueEnum.getPbcCategoryValue("a"));
        assertEquals("23", FileTypeValueEnum.getFileTypeValue("批文"));
        assertEquals("03", IdTypeValueEnum.getCcssIdTypeValue("03"));
        assertEquals("USD|014", MoneyTypeValueEnum.getCcssMoneyTypeByText("其它货币折美元") + "|" + MoneyTypeValueEnum.getBocMoneyTypeByText("美元"));
    }

    @Test
    public void codesMapToTheRowOfTheSameKind() {
        assertEquals("2", AccountTypeEnum.ACCOUNT_TYPE_ENUM_2.getEccsValue());
        // For 其它货币折美元, the first two lookups both give F and the third gives an empty string.
        assertEquals("F|F|", MoneyTypeValueEnum.getMoneyTypeByText("其它货币折美元") + "|" + MoneyTypeValueEnum.getPbcMoneyTypeByText("其它货币折美元")
                + "|" + MoneyTypeValueEnum.getBocMoneyTypeByText("其它货币折美元"));
        assertEquals("2", MoneyTypeValueEnum.getMoneyTypeByText("美元账户"));
        for (String code : new String[] {"F", "G", "H", "I"}) {
            String pbc = CategoryValueEnum.getPbcCategoryValue(code);
            // The full value serves as the failure message. The check is that the two characters
            // after "$$" equal the first two characters of the getEccsCategoryValueText result.
            assertEquals(pbc, CategoryValueEnum.getEccsCategoryValueText(code).substring(0, 2), pbc.split("\\$\\$")[1].substring(0, 2));
        }
    }
}
