package gov.lanvotro.nextgen.jaxb.solq.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The SOLQ reply of SSA: the SSN verification part (Ssnvs), the Title II part (Mbr) and the Title XVI part (Ssr), or an error.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SolqResponse", propOrder = {"errcd", "errmsg", "ssnvs", "mbr", "ssr"})
public class SolqResponse
{
	protected String errcd;
	protected String errmsg;
	protected Ssnvs ssnvs;
	protected Mbr mbr;
	protected Ssr ssr;

	public String getErrcd()
	{
		return errcd;
	}

	public void setErrcd(String value)
	{
		this.errcd = value;
	}

	public String getErrmsg()
	{
		return errmsg;
	}

	public void setErrmsg(String value)
	{
		this.errmsg = value;
	}

	public Ssnvs getSsnvs()
	{
		return ssnvs;
	}

	public void setSsnvs(Ssnvs value)
	{
		this.ssnvs = value;
	}

	public Mbr getMbr()
	{
		return mbr;
	}

	public void setMbr(Mbr value)
	{
		this.mbr = value;
	}

	public Ssr getSsr()
	{
		return ssr;
	}

	public void setSsr(Ssr value)
	{
		this.ssr = value;
	}
}
