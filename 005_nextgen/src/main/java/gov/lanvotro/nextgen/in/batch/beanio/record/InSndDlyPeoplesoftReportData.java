/*
 * Holds the values for one report row as a mutable bean of String fields, grouped by the prefixes
 * a, d, e, f, g, h and tanf. Each group is an independent set of values: nothing in the class
 * copies or derives one group from another, and fields that are never set stay null. Amounts,
 * account numbers and ids are text, so any totalling or formatting happens outside this class.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class InSndDlyPeoplesoftReportData {

    /**
     * Field names start with a lowercase prefix followed by an uppercase letter. The accessors
     * keep that prefix lowercase, as in getaProviderName, which the JavaBeans naming rules map
     * back to the property aProviderName.
     */
    private String aProviderName;
    private String aFamily;
    /**
     * alicenseNum and fproviderNum have a lowercase second letter, so their accessors capitalise
     * the first letter instead (getAlicenseNum, getFproviderNum) and still map to the field names.
     */
    private String alicenseNum;
    private String aProviderNum;
    private String aAmtPaid;
    /**
     * The d group is the one that carries an address, city, state and zip; their format is not
     * checked.
     */
    private String dProvider;
    private String dName;
    private String dAddress;
    private String dCity;
    private String dState;
    private String dZip;
    private String dPayment;
    /**
     * Account and routing numbers are held as text so leading zeros survive; parsing "0012" as a
     * number would give 12 and lose them.
     */
    private String hAcctType;
    /**
     * The h group repeats provider name, family, license and number alongside the a and g groups;
     * each copy is stored separately.
     */
    private String hProviderName;
    private String hFamily;
    private String hProvLicense;
    private String hProvNum;
    private String hAcctNum;
    private String hRoutingNum;
    private String hAmtPaid;
    /**
     * The e group has no amount field, unlike the a, d, f, g and h groups, which each hold a paid
     * amount or payment.
     */
    private String eProvID;
    private String eProvName;
    private String eEin;
    private String fProvName;
    private String fFamily;
    private String fproviderNum;
    private String fAmtPaid;
    private String gProvName;
    private String gFamily;
    private String gProvLicense;
    private String gProvNum;
    private String gAmtPaid;
    /**
     * The tanf fields form their own group with a payee, client name, case number, month and
     * office, all stored as given.
     */
    private String tanfPayeeName;
    private String tanfAmtpaid;
    private String tanfCaseNum;
    private String tanfClientName;
    private String tanfMonth;
    private String tanfOffice;

    /**
     * Renaming getaAmtPaid to getAAmtPaid would change the bean property name from aAmtPaid to
     * AAmtPaid, because a name starting with two capitals is kept as it is under the JavaBeans
     * rules.
     */
    public String getaAmtPaid() {
        return aAmtPaid;
    }

    public String getaFamily() {
        return aFamily;
    }

    public String getAlicenseNum() {
        return alicenseNum;
    }

    public String getaProviderName() {
        return aProviderName;
    }

    public String getaProviderNum() {
        return aProviderNum;
    }

    public String getdAddress() {
        return dAddress;
    }

    public String getdCity() {
        return dCity;
    }

    public String getdName() {
        return dName;
    }

    public String getdPayment() {
        return dPayment;
    }

    public String getdProvider() {
        return dProvider;
    }

    public String getdState() {
        return dState;
    }

    public String getdZip() {
        return dZip;
    }

    public String geteEin() {
        return eEin;
    }

    public String geteProvID() {
        return eProvID;
    }

    public String geteProvName() {
        return eProvName;
    }

    public String getfAmtPaid() {
        return fAmtPaid;
    }

    public String getfFamily() {
        return fFamily;
    }

    public String getFproviderNum() {
        return fproviderNum;
    }

    public String getfProvName() {
        return fProvName;
    }

    public String getgAmtPaid() {
        return gAmtPaid;
    }

    public String getgFamily() {
        return gFamily;
    }

    public String getgProvLicense() {
        return gProvLicense;
    }

    public String getgProvName() {
        return gProvName;
    }

    public String getgProvNum() {
        return gProvNum;
    }

    public String gethAcctNum() {
        return hAcctNum;
    }

    public String gethAcctType() {
        return hAcctType;
    }

    public String gethAmtPaid() {
        return hAmtPaid;
    }

    public String gethFamily() {
        return hFamily;
    }

    public String gethProviderName() {
        return hProviderName;
    }

    public String gethProvLicense() {
        return hProvLicense;
    }

    public String gethProvNum() {
        return hProvNum;
    }

    public String gethRoutingNum() {
        return hRoutingNum;
    }

    /**
     * The field is tanfAmtpaid with a lowercase p, so the accessors are getTanfAmtpaid and
     * setTanfAmtpaid, not getTanfAmtPaid.
     */
    public String getTanfAmtpaid() {
        return tanfAmtpaid;
    }

    public String getTanfPayeeName() {
        return tanfPayeeName;
    }

    /**
     * Setters store the argument without trimming or checks; a null argument leaves the getter
     * returning null.
     */
    public void setaAmtPaid(String aAmtPaid) {
        this.aAmtPaid = aAmtPaid;
    }

    public void setaFamily(String aFamily) {
        this.aFamily = aFamily;
    }

    public void setAlicenseNum(String alicenseNum) {
        this.alicenseNum = alicenseNum;
    }

    public void setaProviderName(String aProviderName) {
        this.aProviderName = aProviderName;
    }

    public void setaProviderNum(String aProviderNum) {
        this.aProviderNum = aProviderNum;
    }

    public void setdAddress(String dAddress) {
        this.dAddress = dAddress;
    }

    public void setdCity(String dCity) {
        this.dCity = dCity;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }

    public void setdPayment(String dPayment) {
        this.dPayment = dPayment;
    }

    public void setdProvider(String dProvider) {
        this.dProvider = dProvider;
    }

    public void setdState(String dState) {
        this.dState = dState;
    }

    public void setdZip(String dZip) {
        this.dZip = dZip;
    }

    public void seteEin(String eEin) {
        this.eEin = eEin;
    }

    public void seteProvID(String eProvID) {
        this.eProvID = eProvID;
    }

    public void seteProvName(String eProvName) {
        this.eProvName = eProvName;
    }

    public void setfAmtPaid(String fAmtPaid) {
        this.fAmtPaid = fAmtPaid;
    }

    public void setfFamily(String fFamily) {
        this.fFamily = fFamily;
    }

    public void setFproviderNum(String fproviderNum) {
        this.fproviderNum = fproviderNum;
    }

    public void setfProvName(String fProvName) {
        this.fProvName = fProvName;
    }

    public void setgAmtPaid(String gAmtPaid) {
        this.gAmtPaid = gAmtPaid;
    }

    public void setgFamily(String gFamily) {
        this.gFamily = gFamily;
    }

    public void setgProvLicense(String gProvLicense) {
        this.gProvLicense = gProvLicense;
    }

    public void setgProvName(String gProvName) {
        this.gProvName = gProvName;
    }

    public void setgProvNum(String gProvNum) {
        this.gProvNum = gProvNum;
    }

    public void sethAcctNum(String hAcctNum) {
        this.hAcctNum = hAcctNum;
    }

    public void sethAcctType(String hAcctType) {
        this.hAcctType = hAcctType;
    }

    public void sethAmtPaid(String hAmtPaid) {
        this.hAmtPaid = hAmtPaid;
    }

    public void sethFamily(String hFamily) {
        this.hFamily = hFamily;
    }

    public void sethProviderName(String hProviderName) {
        this.hProviderName = hProviderName;
    }

    public void sethProvLicense(String hProvLicense) {
        this.hProvLicense = hProvLicense;
    }

    public void sethProvNum(String hProvNum) {
        this.hProvNum = hProvNum;
    }

    public void sethRoutingNum(String hRoutingNum) {
        this.hRoutingNum = hRoutingNum;
    }

    public void setTanfAmtpaid(String tanfAmtpaid) {
        this.tanfAmtpaid = tanfAmtpaid;
    }

    public void setTanfPayeeName(String tanfPayeeName) {
        this.tanfPayeeName = tanfPayeeName;
    }

    /**
     * Accessors for the remaining tanf fields sit after the setters; declaration order has no
     * effect on behaviour.
     */
    public String getTanfCaseNum() {
        return tanfCaseNum;
    }

    public void setTanfCaseNum(String tanfCaseNum) {
        this.tanfCaseNum = tanfCaseNum;
    }

    public String getTanfClientName() {
        return tanfClientName;
    }

    public void setTanfClientName(String tanfClientName) {
        this.tanfClientName = tanfClientName;
    }

    public String getTanfMonth() {
        return tanfMonth;
    }

    public void setTanfMonth(String tanfMonth) {
        this.tanfMonth = tanfMonth;
    }

    public String getTanfOffice() {
        return tanfOffice;
    }

    public void setTanfOffice(String tanfOffice) {
        this.tanfOffice = tanfOffice;
    }
}
