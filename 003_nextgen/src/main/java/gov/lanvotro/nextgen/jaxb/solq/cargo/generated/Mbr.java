/*
 * Binds the Title II block of a SOLQ reply by field access. JAXB fills the fields straight from
 * the XML elements, in the order propOrder lists them, and callers read them through the getters.
 * Except for t2Ssn and the three lists, every field is a String kept exactly as sent, so dates,
 * amounts and codes are not parsed here. The repeated groups t2History, t2Ppna and t2XranGp are
 * lists of the nested classes below. They are reached through getters that create the list on
 * first use, and they have no setters.
 */
package gov.lanvotro.nextgen.jaxb.solq.cargo.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Title II (benefit) part of a SOLQ reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mbr", propOrder = {"t2Agcy", "t2Bic", "t2Bles", "t2Blip", "t2Boan", "t2BuyKy", "t2Buydt", "t2Camt", "t2Ddco", "t2Ddodt", "t2Desc", "t2Dob", "t2Dobpc", "t2Doddt", "t2Doecdt", "t2Doeidt", "t2Dostdt", "t2Dpd", "t2Fname", "t2HiBegdt", "t2HiKy", "t2HiTrmdt", "t2Histcnt", "t2History", "t2Hoc", "t2Hpac", "t2Laf", "t2Lemba", "t2Lfmba", "t2Lines", "t2Lname", "t2Mbp", "t2MedKy", "t2Mi", "t2Otan", "t2Otbic", "t2Otdoedt", "t2Otely", "t2Otoc", "t2Otpia", "t2Otpifc", "t2Otpifc2", "t2Otria", "t2Pamt", "t2Ppna", "t2PyDt", "t2Pyind", "t2Rlsc", "t2Samba", "t2Scc", "t2Secac", "t2Sex", "t2Sfmba", "t2SmiKy", "t2Smibuyky", "t2Smidt", "t2Smitrmdt", "t2Soc", "t2Spac", "t2Spcci", "t2Ssn", "t2Stpbuydt", "t2Tedsdt", "t2Tod", "t2Tpch", "t2Tpcs", "t2Ttdsdt", "t2Xran", "t2XranGp", "t2Zip"})
public class Mbr
{
	// Each field maps to an element of its own name, for example t2Agcy to <t2Agcy>, so renaming a
	// field renames the element it reads. A new field must also be added to propOrder, or JAXB
	// rejects the class.
	protected String t2Agcy;
	protected String t2Bic;
	protected String t2Bles;
	protected String t2Blip;
	protected String t2Boan;
	protected String t2BuyKy;
	// Held as the raw text of the element, so a caller who needs a date has to parse it. An empty
	// element gives "" and a missing one gives null, neither of them an error.
	protected String t2Buydt;
	// Kept as text, so any arithmetic needs a conversion by the caller. A value that is not a
	// number reaches the caller unchanged instead of failing the unmarshal.
	protected String t2Camt;
	protected String t2Ddco;
	protected String t2Ddodt;
	protected String t2Desc;
	protected String t2Dob;
	protected String t2Dobpc;
	protected String t2Doddt;
	protected String t2Doecdt;
	protected String t2Doeidt;
	protected String t2Dostdt;
	protected String t2Dpd;
	protected String t2Fname;
	protected String t2HiBegdt;
	protected String t2HiKy;
	protected String t2HiTrmdt;
	// Holds the count as sent. Nothing here checks it against the size of t2History, so the two
	// can differ.
	protected String t2Histcnt;
	// Gets one T2History for each repeated t2History element, in document order. Read it through
	// getT2History, which never returns null.
	protected List<T2History> t2History;
	protected String t2Hoc;
	protected String t2Hpac;
	protected String t2Laf;
	protected String t2Lemba;
	protected String t2Lfmba;
	protected String t2Lines;
	protected String t2Lname;
	protected String t2Mbp;
	protected String t2MedKy;
	protected String t2Mi;
	protected String t2Otan;
	protected String t2Otbic;
	protected String t2Otdoedt;
	protected String t2Otely;
	protected String t2Otoc;
	protected String t2Otpia;
	protected String t2Otpifc;
	protected String t2Otpifc2;
	protected String t2Otria;
	protected String t2Pamt;
	protected List<T2Ppna> t2Ppna;
	protected String t2PyDt;
	protected String t2Pyind;
	protected String t2Rlsc;
	protected String t2Samba;
	protected String t2Scc;
	protected String t2Secac;
	protected String t2Sex;
	protected String t2Sfmba;
	protected String t2SmiKy;
	protected String t2Smibuyky;
	protected String t2Smidt;
	protected String t2Smitrmdt;
	protected String t2Soc;
	protected String t2Spac;
	protected String t2Spcci;
	// The only numeric field. As a primitive long it reads 0, not null, when the reply has no such
	// element. Leading zeros are lost: a sent 012345678 reads back, and is written again, as
	// 12345678.
	protected long t2Ssn;
	protected String t2Stpbuydt;
	protected String t2Tedsdt;
	protected String t2Tod;
	protected String t2Tpch;
	protected String t2Tpcs;
	protected String t2Ttdsdt;
	protected String t2Xran;
	// One T2XranGp per repeated t2XranGp element, in document order. It is separate from the
	// single text value t2Xran.
	protected List<T2XranGp> t2XranGp;
	protected String t2Zip;

	public String getT2Agcy()
	{
		return t2Agcy;
	}

	// Stores the text as given, with no length or format check, so whatever is set is exactly what
	// gets marshalled. The other String setters here behave the same way.
	public void setT2Agcy(String value)
	{
		this.t2Agcy = value;
	}

	public String getT2Bic()
	{
		return t2Bic;
	}

	public void setT2Bic(String value)
	{
		this.t2Bic = value;
	}

	public String getT2Bles()
	{
		return t2Bles;
	}

	public void setT2Bles(String value)
	{
		this.t2Bles = value;
	}

	public String getT2Blip()
	{
		return t2Blip;
	}

	public void setT2Blip(String value)
	{
		this.t2Blip = value;
	}

	public String getT2Boan()
	{
		return t2Boan;
	}

	public void setT2Boan(String value)
	{
		this.t2Boan = value;
	}

	public String getT2BuyKy()
	{
		return t2BuyKy;
	}

	public void setT2BuyKy(String value)
	{
		this.t2BuyKy = value;
	}

	public String getT2Buydt()
	{
		return t2Buydt;
	}

	public void setT2Buydt(String value)
	{
		this.t2Buydt = value;
	}

	public String getT2Camt()
	{
		return t2Camt;
	}

	public void setT2Camt(String value)
	{
		this.t2Camt = value;
	}

	public String getT2Ddco()
	{
		return t2Ddco;
	}

	public void setT2Ddco(String value)
	{
		this.t2Ddco = value;
	}

	public String getT2Ddodt()
	{
		return t2Ddodt;
	}

	public void setT2Ddodt(String value)
	{
		this.t2Ddodt = value;
	}

	public String getT2Desc()
	{
		return t2Desc;
	}

	public void setT2Desc(String value)
	{
		this.t2Desc = value;
	}

	public String getT2Dob()
	{
		return t2Dob;
	}

	public void setT2Dob(String value)
	{
		this.t2Dob = value;
	}

	public String getT2Dobpc()
	{
		return t2Dobpc;
	}

	public void setT2Dobpc(String value)
	{
		this.t2Dobpc = value;
	}

	public String getT2Doddt()
	{
		return t2Doddt;
	}

	public void setT2Doddt(String value)
	{
		this.t2Doddt = value;
	}

	public String getT2Doecdt()
	{
		return t2Doecdt;
	}

	public void setT2Doecdt(String value)
	{
		this.t2Doecdt = value;
	}

	public String getT2Doeidt()
	{
		return t2Doeidt;
	}

	public void setT2Doeidt(String value)
	{
		this.t2Doeidt = value;
	}

	public String getT2Dostdt()
	{
		return t2Dostdt;
	}

	public void setT2Dostdt(String value)
	{
		this.t2Dostdt = value;
	}

	public String getT2Dpd()
	{
		return t2Dpd;
	}

	public void setT2Dpd(String value)
	{
		this.t2Dpd = value;
	}

	public String getT2Fname()
	{
		return t2Fname;
	}

	public void setT2Fname(String value)
	{
		this.t2Fname = value;
	}

	public String getT2HiBegdt()
	{
		return t2HiBegdt;
	}

	public void setT2HiBegdt(String value)
	{
		this.t2HiBegdt = value;
	}

	public String getT2HiKy()
	{
		return t2HiKy;
	}

	public void setT2HiKy(String value)
	{
		this.t2HiKy = value;
	}

	public String getT2HiTrmdt()
	{
		return t2HiTrmdt;
	}

	public void setT2HiTrmdt(String value)
	{
		this.t2HiTrmdt = value;
	}

	public String getT2Histcnt()
	{
		return t2Histcnt;
	}

	public void setT2Histcnt(String value)
	{
		this.t2Histcnt = value;
	}

	// Creates and stores an empty ArrayList on the first call, so the result is never null. Two
	// calls return the same live list. With no setter, callers add or remove entries on the
	// returned list directly.
	public List<T2History> getT2History()
	{
		if (t2History == null) {
			// Storing the new list in the field is what makes later additions stay with this Mbr.
			// Returning a fresh list without storing it would drop them.
			t2History = new ArrayList<T2History>();
		}
		return t2History;
	}

	public String getT2Hoc()
	{
		return t2Hoc;
	}

	public void setT2Hoc(String value)
	{
		this.t2Hoc = value;
	}

	public String getT2Hpac()
	{
		return t2Hpac;
	}

	public void setT2Hpac(String value)
	{
		this.t2Hpac = value;
	}

	public String getT2Laf()
	{
		return t2Laf;
	}

	public void setT2Laf(String value)
	{
		this.t2Laf = value;
	}

	public String getT2Lemba()
	{
		return t2Lemba;
	}

	public void setT2Lemba(String value)
	{
		this.t2Lemba = value;
	}

	public String getT2Lfmba()
	{
		return t2Lfmba;
	}

	public void setT2Lfmba(String value)
	{
		this.t2Lfmba = value;
	}

	public String getT2Lines()
	{
		return t2Lines;
	}

	public void setT2Lines(String value)
	{
		this.t2Lines = value;
	}

	public String getT2Lname()
	{
		return t2Lname;
	}

	public void setT2Lname(String value)
	{
		this.t2Lname = value;
	}

	public String getT2Mbp()
	{
		return t2Mbp;
	}

	public void setT2Mbp(String value)
	{
		this.t2Mbp = value;
	}

	public String getT2MedKy()
	{
		return t2MedKy;
	}

	public void setT2MedKy(String value)
	{
		this.t2MedKy = value;
	}

	public String getT2Mi()
	{
		return t2Mi;
	}

	public void setT2Mi(String value)
	{
		this.t2Mi = value;
	}

	public String getT2Otan()
	{
		return t2Otan;
	}

	public void setT2Otan(String value)
	{
		this.t2Otan = value;
	}

	public String getT2Otbic()
	{
		return t2Otbic;
	}

	public void setT2Otbic(String value)
	{
		this.t2Otbic = value;
	}

	public String getT2Otdoedt()
	{
		return t2Otdoedt;
	}

	public void setT2Otdoedt(String value)
	{
		this.t2Otdoedt = value;
	}

	public String getT2Otely()
	{
		return t2Otely;
	}

	public void setT2Otely(String value)
	{
		this.t2Otely = value;
	}

	public String getT2Otoc()
	{
		return t2Otoc;
	}

	public void setT2Otoc(String value)
	{
		this.t2Otoc = value;
	}

	public String getT2Otpia()
	{
		return t2Otpia;
	}

	public void setT2Otpia(String value)
	{
		this.t2Otpia = value;
	}

	public String getT2Otpifc()
	{
		return t2Otpifc;
	}

	public void setT2Otpifc(String value)
	{
		this.t2Otpifc = value;
	}

	public String getT2Otpifc2()
	{
		return t2Otpifc2;
	}

	public void setT2Otpifc2(String value)
	{
		this.t2Otpifc2 = value;
	}

	public String getT2Otria()
	{
		return t2Otria;
	}

	public void setT2Otria(String value)
	{
		this.t2Otria = value;
	}

	public String getT2Pamt()
	{
		return t2Pamt;
	}

	public void setT2Pamt(String value)
	{
		this.t2Pamt = value;
	}

	// Uses the same lazy creation as getT2History. The returned list is the field itself, so
	// adding a T2Ppna to it changes what this Mbr holds and marshals.
	public List<T2Ppna> getT2Ppna()
	{
		if (t2Ppna == null) {
			t2Ppna = new ArrayList<T2Ppna>();
		}
		return t2Ppna;
	}

	public String getT2PyDt()
	{
		return t2PyDt;
	}

	public void setT2PyDt(String value)
	{
		this.t2PyDt = value;
	}

	public String getT2Pyind()
	{
		return t2Pyind;
	}

	public void setT2Pyind(String value)
	{
		this.t2Pyind = value;
	}

	public String getT2Rlsc()
	{
		return t2Rlsc;
	}

	public void setT2Rlsc(String value)
	{
		this.t2Rlsc = value;
	}

	public String getT2Samba()
	{
		return t2Samba;
	}

	public void setT2Samba(String value)
	{
		this.t2Samba = value;
	}

	public String getT2Scc()
	{
		return t2Scc;
	}

	public void setT2Scc(String value)
	{
		this.t2Scc = value;
	}

	public String getT2Secac()
	{
		return t2Secac;
	}

	public void setT2Secac(String value)
	{
		this.t2Secac = value;
	}

	public String getT2Sex()
	{
		return t2Sex;
	}

	public void setT2Sex(String value)
	{
		this.t2Sex = value;
	}

	public String getT2Sfmba()
	{
		return t2Sfmba;
	}

	public void setT2Sfmba(String value)
	{
		this.t2Sfmba = value;
	}

	public String getT2SmiKy()
	{
		return t2SmiKy;
	}

	public void setT2SmiKy(String value)
	{
		this.t2SmiKy = value;
	}

	public String getT2Smibuyky()
	{
		return t2Smibuyky;
	}

	public void setT2Smibuyky(String value)
	{
		this.t2Smibuyky = value;
	}

	public String getT2Smidt()
	{
		return t2Smidt;
	}

	public void setT2Smidt(String value)
	{
		this.t2Smidt = value;
	}

	public String getT2Smitrmdt()
	{
		return t2Smitrmdt;
	}

	public void setT2Smitrmdt(String value)
	{
		this.t2Smitrmdt = value;
	}

	public String getT2Soc()
	{
		return t2Soc;
	}

	public void setT2Soc(String value)
	{
		this.t2Soc = value;
	}

	public String getT2Spac()
	{
		return t2Spac;
	}

	public void setT2Spac(String value)
	{
		this.t2Spac = value;
	}

	public String getT2Spcci()
	{
		return t2Spcci;
	}

	public void setT2Spcci(String value)
	{
		this.t2Spcci = value;
	}

	// Returns 0 when no value was read or set, and that cannot be told apart from a real 0.
	public long getT2Ssn()
	{
		return t2Ssn;
	}

	// Takes a whole number, so a value that has leading zeros as text keeps only its digits after
	// the last leading zero.
	public void setT2Ssn(long value)
	{
		this.t2Ssn = value;
	}

	public String getT2Stpbuydt()
	{
		return t2Stpbuydt;
	}

	public void setT2Stpbuydt(String value)
	{
		this.t2Stpbuydt = value;
	}

	public String getT2Tedsdt()
	{
		return t2Tedsdt;
	}

	public void setT2Tedsdt(String value)
	{
		this.t2Tedsdt = value;
	}

	public String getT2Tod()
	{
		return t2Tod;
	}

	public void setT2Tod(String value)
	{
		this.t2Tod = value;
	}

	public String getT2Tpch()
	{
		return t2Tpch;
	}

	public void setT2Tpch(String value)
	{
		this.t2Tpch = value;
	}

	public String getT2Tpcs()
	{
		return t2Tpcs;
	}

	public void setT2Tpcs(String value)
	{
		this.t2Tpcs = value;
	}

	public String getT2Ttdsdt()
	{
		return t2Ttdsdt;
	}

	public void setT2Ttdsdt(String value)
	{
		this.t2Ttdsdt = value;
	}

	public String getT2Xran()
	{
		return t2Xran;
	}

	// t2Xran is one text value. Setting it does not touch the t2XranGp list.
	public void setT2Xran(String value)
	{
		this.t2Xran = value;
	}

	// Creates the list on first use like the other list getters, so repeated calls share one list
	// and adding to it is the only way to fill it from Java.
	public List<T2XranGp> getT2XranGp()
	{
		if (t2XranGp == null) {
			t2XranGp = new ArrayList<T2XranGp>();
		}
		return t2XranGp;
	}

	public String getT2Zip()
	{
		return t2Zip;
	}

	public void setT2Zip(String value)
	{
		this.t2Zip = value;
	}

	// One entry of the t2History list, holding three text values bound by field in the order
	// t2Bpd, t2Hisamt, t2Hisdt. The empty type name makes the type anonymous in the schema, so it
	// is used only inside Mbr's t2History element.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"t2Bpd", "t2Hisamt", "t2Hisdt"})
	public static class T2History
	{
		// Kept as text like the fields of Mbr, so the amount and date of an entry are not parsed
		// or checked here.
		protected String t2Bpd;
		protected String t2Hisamt;
		protected String t2Hisdt;

		public String getT2Bpd()
		{
			return t2Bpd;
		}

		public void setT2Bpd(String value)
		{
			this.t2Bpd = value;
		}

		public String getT2Hisamt()
		{
			return t2Hisamt;
		}

		public void setT2Hisamt(String value)
		{
			this.t2Hisamt = value;
		}

		public String getT2Hisdt()
		{
			return t2Hisdt;
		}

		public void setT2Hisdt(String value)
		{
			this.t2Hisdt = value;
		}
	}

	// Wraps a single t2Pna text value so the repeated elements can form a list. An empty inner
	// element gives "" and a missing one gives null.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"t2Pna"})
	public static class T2Ppna
	{
		protected String t2Pna;

		public String getT2Pna()
		{
			return t2Pna;
		}

		public void setT2Pna(String value)
		{
			this.t2Pna = value;
		}
	}

	// One entry of the t2XranGp list, with three text values in propOrder order. Like the other
	// nested types it is anonymous, and it is built either by JAXB while reading or by
	// ObjectFactory.createMbrT2XranGp.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"t2Xrbic", "t2Xrcd", "t2Xrnum"})
	public static class T2XranGp
	{
		protected String t2Xrbic;
		protected String t2Xrcd;
		protected String t2Xrnum;

		public String getT2Xrbic()
		{
			return t2Xrbic;
		}

		public void setT2Xrbic(String value)
		{
			this.t2Xrbic = value;
		}

		public String getT2Xrcd()
		{
			return t2Xrcd;
		}

		public void setT2Xrcd(String value)
		{
			this.t2Xrcd = value;
		}

		public String getT2Xrnum()
		{
			return t2Xrnum;
		}

		public void setT2Xrnum(String value)
		{
			this.t2Xrnum = value;
		}
	}
}
