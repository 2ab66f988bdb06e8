/*
 * Holds one detail row of a report as four Strings: taxpayerID, einId, provider name and payment
 * amount. Keeping the amount as text preserves its formatting, such as "1,250.00", but no
 * arithmetic is done on it here.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class In1099SendReportData
{

    private String taxpayerID;
    private String einId;
    private String providerName;
    private String paymentAmount;

    public String getTaxpayerID()
    {
        return taxpayerID;
    }

    public void setTaxpayerID( String taxpayerID )
    {
        this.taxpayerID = taxpayerID;
    }

    public String getEinId()
    {
        return einId;
    }

    public void setEinId( String einId )
    {
        this.einId = einId;
    }

    public String getProviderName()
    {
        return providerName;
    }

    public void setProviderName( String providerName )
    {
        this.providerName = providerName;
    }

    public String getPaymentAmount()
    {
        return paymentAmount;
    }

    public void setPaymentAmount( String paymentAmount )
    {
        this.paymentAmount = paymentAmount;
    }

}
