/*
 * Carries the print header settings of one document as a serializable bean whose setters store
 * values exactly as given, with no checks or conversion, plus a static lookup that turns a
 * template language code into a macro suffix. No serialVersionUID is declared, so adding, removing
 * or retyping a field changes the default serialized form, and copies serialized before that
 * change may no longer read back.
 */
package gov.lanvotro.nextgen.common.util;

import java.io.Serializable;

public class HeaderData implements Serializable {

    private String templateID;
    private long macroID;
    private String docID;
    private String splStationarySW;
    private char correspondenceType;
    private String budgetFlag;
    private char orientation;
    private char duplexSwitch;
    private String noOfCopies;
    private long paperSize;
    /**
     * The explicit null matches the default anyway. Unset strings read as null, unset longs as 0
     * and unset chars as the zero char, so a caller cannot tell an unset char from one set to that
     * value.
     */
    private String langCode = null;

    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String string) {
        templateID = string;
    }

    public long getMacroID() {
        return macroID;
    }

    public void setMacroID(long string) {
        macroID = string;
    }

    public String getDocID() {
        return docID;
    }

    public void setDocID(String string) {
        docID = string;
    }

    public String getSplStationarySW() {
        return splStationarySW;
    }

    public void setSplStationarySW(String string) {
        splStationarySW = string;
    }

    public String getBudgetFlag() {
        return budgetFlag;
    }

    public void setBudgetFlag(String string) {
        budgetFlag = string;
    }

    public char getOrientation() {
        return orientation;
    }

    public void setOrientation(char c) {
        orientation = c;
    }

    public char getDuplexSwitch() {
        return duplexSwitch;
    }

    public void setDuplexSwitch(char c) {
        duplexSwitch = c;
    }

    public String getNoOfCopies() {
        return noOfCopies;
    }

    public void setNoOfCopies(String string) {
        noOfCopies = string;
    }

    public long getPaperSize() {
        return paperSize;
    }

    public void setPaperSize(long string) {
        paperSize = string;
    }

    public char getCorrespondenceType() {
        return correspondenceType;
    }

    public void setCorrespondenceType(char c) {
        correspondenceType = c;
    }

    /**
     * @return langCode
     */
    public String getLangCode() {
        return langCode;
    }

    /**
     * @param langCode 
     */
    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    /**
     * Maps a template language code to its macro suffix.
     *
     * @param templateLanguage
     * @return macroSuffix, or an empty string for an unknown language
     */
    public static String macroSuffix(String templateLanguage) {

        String macroSuffix = null;
        // Putting the literal first means a null language falls through to the empty suffix
        // instead of throwing. Matching is exact and case-sensitive, so "SP" gives "2", while "sp"
        // or " SP" give "".
        if ("EN".equals(templateLanguage)) {
            macroSuffix = "1";
        } else if ("SP".equals(templateLanguage)) {
            macroSuffix = "2";
        } else if ("VN".equals(templateLanguage)) {
            macroSuffix = "3";
        } else {
            macroSuffix = "";
        }
        return macroSuffix;
    }

}
