/*
 * Maps one Title XVI reply record to Java objects by JAXB field access. Scalar values are String
 * fields that are read and written as they are, the SSN is a primitive int, and five repeating
 * parts are lists of the nested static entry types. The unmarshaller writes the fields directly,
 * so the getters and setters carry no checks. propOrder fixes the output order and must list every
 * field, so a field that is added or renamed has to change there as well. The list getters create
 * an empty ArrayList on first call and return that live list; because the lists have no setters,
 * callers also fill them through it.
 */
package gov.lanvotro.nextgen.jaxb.solq.cargo.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Title XVI (supplemental security income) part of a SOLQ reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ssr", propOrder = {"t33Rdpt", "t3Aazip", "t3Advctl", "t3Advdt", "t3Advpy", "t3Alcntry", "t3Alien", "t3Aliendt", "t3Aplmnam", "t3Appdt", "t3Brthdt", "t3Cfeamt", "t3Cpaydt", "t3Cstamt", "t3Curdt", "t3Curstat", "t3Dcsn", "t3Dcsndt", "t3Dddpc", "t3Dencde", "t3Dencdt", "t3Disadt", "t3Dispycd", "t3Do", "t3Dodcd", "t3Drug", "t3Dthdt", "t3Ebmf", "t3Econdpay", "t3Edeamt", "t3Eeincm", "t3Efec", "t3Efedamt", "t3Ehohm", "t3Elgdt", "t3Elivf", "t3Emec", "t3Emedic", "t3Emedt", "t3Emsm", "t3Eoscd", "t3Epstat", "t3Esec", "t3Esper", "t3Estabdt", "t3Estcatm", "t3Estsup", "t3Estudm", "t3Esupamt", "t3Euincm", "t3Fooddt", "t3Fsrecp", "t3Fsreq", "t3Gname", "t3Ieapp", "t3Iesamt", "t3Iewamt", "t3Iewexp", "t3Iue", "t3Lines", "t3Meddt", "t3Mft", "t3Mmssn", "t3Mmul", "t3Mulssn", "t3Othname", "t3Ouind", "t3Pdadr", "t3Pdnum", "t3Pdst", "t3Pdzip", "t3Phist", "t3Phst", "t3Plcde", "t3Pldt", "t3Psn", "t3Racd", "t3Race", "t3Rcd", "t3Rdeeamt", "t3Reddt", "t3Reincm", "t3Repctl", "t3Repcus", "t3Repdt", "t3Repgc", "t3Reppyty", "t3Resh", "t3Resi", "t3Reso", "t3Respr", "t3Resv", "t3Retromd", "t3Rlivf", "t3Rollbk", "t3Ruincm", "t3Sex", "t3Smthdt", "t3Sname", "t3Specnd", "t3Ssn", "t3Stcnvcd", "t3Stcoid", "t3Steim", "t3Telno", "t3Trchg", "t3Trdt", "t3Uneinc"})
public class Ssr
{
	// propOrder, not the order of these declarations, decides the order of the elements when a
	// record is written, and JAXB checks that it names each field.
	protected String t33Rdpt;
	protected String t3Aazip;
	protected String t3Advctl;
	protected String t3Advdt;
	protected String t3Advpy;
	protected String t3Alcntry;
	protected String t3Alien;
	protected String t3Aliendt;
	protected String t3Aplmnam;
	protected String t3Appdt;
	protected String t3Brthdt;
	protected String t3Cfeamt;
	protected String t3Cpaydt;
	protected String t3Cstamt;
	protected String t3Curdt;
	protected String t3Curstat;
	protected String t3Dcsn;
	protected String t3Dcsndt;
	protected String t3Dddpc;
	protected String t3Dencde;
	protected String t3Dencdt;
	protected String t3Disadt;
	protected String t3Dispycd;
	protected String t3Do;
	protected String t3Dodcd;
	protected String t3Drug;
	protected String t3Dthdt;
	protected String t3Ebmf;
	protected String t3Econdpay;
	protected String t3Edeamt;
	protected String t3Eeincm;
	protected String t3Efec;
	protected String t3Efedamt;
	protected String t3Ehohm;
	protected String t3Elgdt;
	protected String t3Elivf;
	protected String t3Emec;
	protected String t3Emedic;
	protected String t3Emedt;
	protected String t3Emsm;
	protected String t3Eoscd;
	protected String t3Epstat;
	protected String t3Esec;
	protected String t3Esper;
	protected String t3Estabdt;
	protected String t3Estcatm;
	protected String t3Estsup;
	protected String t3Estudm;
	protected String t3Esupamt;
	protected String t3Euincm;
	protected String t3Fooddt;
	protected String t3Fsrecp;
	protected String t3Fsreq;
	protected String t3Gname;
	protected String t3Ieapp;
	protected String t3Iesamt;
	protected String t3Iewamt;
	protected String t3Iewexp;
	protected String t3Iue;
	protected String t3Lines;
	protected String t3Meddt;
	protected String t3Mft;
	// The first of five lists of nested entry types; with field access JAXB adds one element per
	// repeated entry in document order, and the field can stay null until its getter runs.
	protected List<T3Mmssn> t3Mmssn;
	// Holds T3Mmul entries in document order; not to be confused with the single text field
	// t3Mulssn declared next.
	protected List<T3Mmul> t3Mmul;
	// A single text value, unlike t3Mmssn above, which is the list of T3Mmssn entries.
	protected String t3Mulssn;
	protected String t3Othname;
	protected String t3Ouind;
	// A list of T3Pdadr entries with one text value, t3Add, each; their order is kept, so an
	// entry's position in the list is its position in the reply.
	protected List<T3Pdadr> t3Pdadr;
	protected String t3Pdnum;
	protected String t3Pdst;
	protected String t3Pdzip;
	// A single text value; t3Phst on the next line, one letter apart, is the list of four-field
	// T3Phst entries.
	protected String t3Phist;
	// Each T3Phst entry carries four text values in the order its own propOrder sets.
	protected List<T3Phst> t3Phst;
	protected String t3Plcde;
	protected String t3Pldt;
	protected String t3Psn;
	protected String t3Racd;
	protected String t3Race;
	protected String t3Rcd;
	protected String t3Rdeeamt;
	protected String t3Reddt;
	protected String t3Reincm;
	protected String t3Repctl;
	protected String t3Repcus;
	protected String t3Repdt;
	protected String t3Repgc;
	protected String t3Reppyty;
	protected String t3Resh;
	protected String t3Resi;
	protected String t3Reso;
	protected String t3Respr;
	protected String t3Resv;
	protected String t3Retromd;
	protected String t3Rlivf;
	protected String t3Rollbk;
	protected String t3Ruincm;
	protected String t3Sex;
	protected String t3Smthdt;
	protected String t3Sname;
	protected String t3Specnd;
	// A primitive int, not the long of Ssnvs.t1Ssn: it holds up to 2147483647, so any nine-digit
	// number fits. An absent element leaves 0, and leading zeros of the text are lost, e.g. 0123
	// reads as 123.
	protected int t3Ssn;
	protected String t3Stcnvcd;
	protected String t3Stcoid;
	protected String t3Steim;
	protected String t3Telno;
	protected String t3Trchg;
	protected String t3Trdt;
	// The last list, of seven-field T3Uneinc entries; like the other four, it has a getter but no
	// setter.
	protected List<T3Uneinc> t3Uneinc;

	// Like each scalar pair below, the getter returns the field as stored and the setter
	// overwrites it; none of them trims, checks or converts, so null and blank values pass
	// through.
	public String getT33Rdpt()
	{
		return t33Rdpt;
	}

	public void setT33Rdpt(String value)
	{
		this.t33Rdpt = value;
	}

	public String getT3Aazip()
	{
		return t3Aazip;
	}

	public void setT3Aazip(String value)
	{
		this.t3Aazip = value;
	}

	public String getT3Advctl()
	{
		return t3Advctl;
	}

	public void setT3Advctl(String value)
	{
		this.t3Advctl = value;
	}

	public String getT3Advdt()
	{
		return t3Advdt;
	}

	public void setT3Advdt(String value)
	{
		this.t3Advdt = value;
	}

	public String getT3Advpy()
	{
		return t3Advpy;
	}

	public void setT3Advpy(String value)
	{
		this.t3Advpy = value;
	}

	public String getT3Alcntry()
	{
		return t3Alcntry;
	}

	public void setT3Alcntry(String value)
	{
		this.t3Alcntry = value;
	}

	public String getT3Alien()
	{
		return t3Alien;
	}

	public void setT3Alien(String value)
	{
		this.t3Alien = value;
	}

	public String getT3Aliendt()
	{
		return t3Aliendt;
	}

	public void setT3Aliendt(String value)
	{
		this.t3Aliendt = value;
	}

	public String getT3Aplmnam()
	{
		return t3Aplmnam;
	}

	public void setT3Aplmnam(String value)
	{
		this.t3Aplmnam = value;
	}

	public String getT3Appdt()
	{
		return t3Appdt;
	}

	public void setT3Appdt(String value)
	{
		this.t3Appdt = value;
	}

	public String getT3Brthdt()
	{
		return t3Brthdt;
	}

	public void setT3Brthdt(String value)
	{
		this.t3Brthdt = value;
	}

	public String getT3Cfeamt()
	{
		return t3Cfeamt;
	}

	public void setT3Cfeamt(String value)
	{
		this.t3Cfeamt = value;
	}

	public String getT3Cpaydt()
	{
		return t3Cpaydt;
	}

	public void setT3Cpaydt(String value)
	{
		this.t3Cpaydt = value;
	}

	public String getT3Cstamt()
	{
		return t3Cstamt;
	}

	public void setT3Cstamt(String value)
	{
		this.t3Cstamt = value;
	}

	public String getT3Curdt()
	{
		return t3Curdt;
	}

	public void setT3Curdt(String value)
	{
		this.t3Curdt = value;
	}

	public String getT3Curstat()
	{
		return t3Curstat;
	}

	public void setT3Curstat(String value)
	{
		this.t3Curstat = value;
	}

	public String getT3Dcsn()
	{
		return t3Dcsn;
	}

	public void setT3Dcsn(String value)
	{
		this.t3Dcsn = value;
	}

	public String getT3Dcsndt()
	{
		return t3Dcsndt;
	}

	public void setT3Dcsndt(String value)
	{
		this.t3Dcsndt = value;
	}

	public String getT3Dddpc()
	{
		return t3Dddpc;
	}

	public void setT3Dddpc(String value)
	{
		this.t3Dddpc = value;
	}

	public String getT3Dencde()
	{
		return t3Dencde;
	}

	public void setT3Dencde(String value)
	{
		this.t3Dencde = value;
	}

	public String getT3Dencdt()
	{
		return t3Dencdt;
	}

	public void setT3Dencdt(String value)
	{
		this.t3Dencdt = value;
	}

	public String getT3Disadt()
	{
		return t3Disadt;
	}

	public void setT3Disadt(String value)
	{
		this.t3Disadt = value;
	}

	public String getT3Dispycd()
	{
		return t3Dispycd;
	}

	public void setT3Dispycd(String value)
	{
		this.t3Dispycd = value;
	}

	public String getT3Do()
	{
		return t3Do;
	}

	public void setT3Do(String value)
	{
		this.t3Do = value;
	}

	public String getT3Dodcd()
	{
		return t3Dodcd;
	}

	public void setT3Dodcd(String value)
	{
		this.t3Dodcd = value;
	}

	public String getT3Drug()
	{
		return t3Drug;
	}

	public void setT3Drug(String value)
	{
		this.t3Drug = value;
	}

	public String getT3Dthdt()
	{
		return t3Dthdt;
	}

	public void setT3Dthdt(String value)
	{
		this.t3Dthdt = value;
	}

	public String getT3Ebmf()
	{
		return t3Ebmf;
	}

	public void setT3Ebmf(String value)
	{
		this.t3Ebmf = value;
	}

	public String getT3Econdpay()
	{
		return t3Econdpay;
	}

	public void setT3Econdpay(String value)
	{
		this.t3Econdpay = value;
	}

	public String getT3Edeamt()
	{
		return t3Edeamt;
	}

	public void setT3Edeamt(String value)
	{
		this.t3Edeamt = value;
	}

	public String getT3Eeincm()
	{
		return t3Eeincm;
	}

	public void setT3Eeincm(String value)
	{
		this.t3Eeincm = value;
	}

	public String getT3Efec()
	{
		return t3Efec;
	}

	public void setT3Efec(String value)
	{
		this.t3Efec = value;
	}

	public String getT3Efedamt()
	{
		return t3Efedamt;
	}

	public void setT3Efedamt(String value)
	{
		this.t3Efedamt = value;
	}

	public String getT3Ehohm()
	{
		return t3Ehohm;
	}

	public void setT3Ehohm(String value)
	{
		this.t3Ehohm = value;
	}

	public String getT3Elgdt()
	{
		return t3Elgdt;
	}

	public void setT3Elgdt(String value)
	{
		this.t3Elgdt = value;
	}

	public String getT3Elivf()
	{
		return t3Elivf;
	}

	public void setT3Elivf(String value)
	{
		this.t3Elivf = value;
	}

	public String getT3Emec()
	{
		return t3Emec;
	}

	public void setT3Emec(String value)
	{
		this.t3Emec = value;
	}

	public String getT3Emedic()
	{
		return t3Emedic;
	}

	public void setT3Emedic(String value)
	{
		this.t3Emedic = value;
	}

	public String getT3Emedt()
	{
		return t3Emedt;
	}

	public void setT3Emedt(String value)
	{
		this.t3Emedt = value;
	}

	public String getT3Emsm()
	{
		return t3Emsm;
	}

	public void setT3Emsm(String value)
	{
		this.t3Emsm = value;
	}

	public String getT3Eoscd()
	{
		return t3Eoscd;
	}

	public void setT3Eoscd(String value)
	{
		this.t3Eoscd = value;
	}

	public String getT3Epstat()
	{
		return t3Epstat;
	}

	public void setT3Epstat(String value)
	{
		this.t3Epstat = value;
	}

	public String getT3Esec()
	{
		return t3Esec;
	}

	public void setT3Esec(String value)
	{
		this.t3Esec = value;
	}

	public String getT3Esper()
	{
		return t3Esper;
	}

	public void setT3Esper(String value)
	{
		this.t3Esper = value;
	}

	public String getT3Estabdt()
	{
		return t3Estabdt;
	}

	public void setT3Estabdt(String value)
	{
		this.t3Estabdt = value;
	}

	public String getT3Estcatm()
	{
		return t3Estcatm;
	}

	public void setT3Estcatm(String value)
	{
		this.t3Estcatm = value;
	}

	public String getT3Estsup()
	{
		return t3Estsup;
	}

	public void setT3Estsup(String value)
	{
		this.t3Estsup = value;
	}

	public String getT3Estudm()
	{
		return t3Estudm;
	}

	public void setT3Estudm(String value)
	{
		this.t3Estudm = value;
	}

	public String getT3Esupamt()
	{
		return t3Esupamt;
	}

	public void setT3Esupamt(String value)
	{
		this.t3Esupamt = value;
	}

	public String getT3Euincm()
	{
		return t3Euincm;
	}

	public void setT3Euincm(String value)
	{
		this.t3Euincm = value;
	}

	public String getT3Fooddt()
	{
		return t3Fooddt;
	}

	public void setT3Fooddt(String value)
	{
		this.t3Fooddt = value;
	}

	public String getT3Fsrecp()
	{
		return t3Fsrecp;
	}

	public void setT3Fsrecp(String value)
	{
		this.t3Fsrecp = value;
	}

	public String getT3Fsreq()
	{
		return t3Fsreq;
	}

	public void setT3Fsreq(String value)
	{
		this.t3Fsreq = value;
	}

	public String getT3Gname()
	{
		return t3Gname;
	}

	public void setT3Gname(String value)
	{
		this.t3Gname = value;
	}

	public String getT3Ieapp()
	{
		return t3Ieapp;
	}

	public void setT3Ieapp(String value)
	{
		this.t3Ieapp = value;
	}

	public String getT3Iesamt()
	{
		return t3Iesamt;
	}

	public void setT3Iesamt(String value)
	{
		this.t3Iesamt = value;
	}

	public String getT3Iewamt()
	{
		return t3Iewamt;
	}

	public void setT3Iewamt(String value)
	{
		this.t3Iewamt = value;
	}

	public String getT3Iewexp()
	{
		return t3Iewexp;
	}

	public void setT3Iewexp(String value)
	{
		this.t3Iewexp = value;
	}

	public String getT3Iue()
	{
		return t3Iue;
	}

	public void setT3Iue(String value)
	{
		this.t3Iue = value;
	}

	public String getT3Lines()
	{
		return t3Lines;
	}

	public void setT3Lines(String value)
	{
		this.t3Lines = value;
	}

	public String getT3Meddt()
	{
		return t3Meddt;
	}

	public void setT3Meddt(String value)
	{
		this.t3Meddt = value;
	}

	public String getT3Mft()
	{
		return t3Mft;
	}

	public void setT3Mft(String value)
	{
		this.t3Mft = value;
	}

	// There is no setter, so the only way to fill this list from code is to call the getter and
	// add to the list it returns.
	public List<T3Mmssn> getT3Mmssn()
	{
		// Lazy creation: the first call on a record whose element was absent makes an empty list,
		// and later calls return that same instance.
		if (t3Mmssn == null) {
			// ArrayList keeps insertion order, which for entries read from a reply is their order
			// in the reply.
			t3Mmssn = new ArrayList<T3Mmssn>();
		}
		// Returns the live list, not a copy: clearing or adding to it changes this record and what
		// is written out.
		return t3Mmssn;
	}

	// Same lazy pattern as getT3Mmssn; an empty list and an absent element both come back as a
	// list of size 0, so callers need no null check.
	public List<T3Mmul> getT3Mmul()
	{
		if (t3Mmul == null) {
			t3Mmul = new ArrayList<T3Mmul>();
		}
		// Returns the instance stored in the field, so JAXB and callers see one and the same list
		// object.
		return t3Mmul;
	}

	// Returns the single text value; the repeated entries with the similar name are reached
	// through getT3Mmssn.
	public String getT3Mulssn()
	{
		return t3Mulssn;
	}

	public void setT3Mulssn(String value)
	{
		this.t3Mulssn = value;
	}

	public String getT3Othname()
	{
		return t3Othname;
	}

	public void setT3Othname(String value)
	{
		this.t3Othname = value;
	}

	public String getT3Ouind()
	{
		return t3Ouind;
	}

	public void setT3Ouind(String value)
	{
		this.t3Ouind = value;
	}

	// Created lazily like the other list getters; the entries keep the order in which their
	// elements appear.
	public List<T3Pdadr> getT3Pdadr()
	{
		if (t3Pdadr == null) {
			// Created only when the field is null, so a list already filled by the unmarshaller is
			// never replaced.
			t3Pdadr = new ArrayList<T3Pdadr>();
		}
		return t3Pdadr;
	}

	public String getT3Pdnum()
	{
		return t3Pdnum;
	}

	public void setT3Pdnum(String value)
	{
		this.t3Pdnum = value;
	}

	public String getT3Pdst()
	{
		return t3Pdst;
	}

	public void setT3Pdst(String value)
	{
		this.t3Pdst = value;
	}

	public String getT3Pdzip()
	{
		return t3Pdzip;
	}

	public void setT3Pdzip(String value)
	{
		this.t3Pdzip = value;
	}

	// Returns the single text t3Phist, not the T3Phst list.
	public String getT3Phist()
	{
		return t3Phist;
	}

	public void setT3Phist(String value)
	{
		this.t3Phist = value;
	}

	// Returns the T3Phst list, not the t3Phist text, which has its own getter above.
	public List<T3Phst> getT3Phst()
	{
		// A null field becomes an empty list on this first call; later calls skip the branch.
		if (t3Phst == null) {
			t3Phst = new ArrayList<T3Phst>();
		}
		return t3Phst;
	}

	public String getT3Plcde()
	{
		return t3Plcde;
	}

	public void setT3Plcde(String value)
	{
		this.t3Plcde = value;
	}

	public String getT3Pldt()
	{
		return t3Pldt;
	}

	public void setT3Pldt(String value)
	{
		this.t3Pldt = value;
	}

	public String getT3Psn()
	{
		return t3Psn;
	}

	public void setT3Psn(String value)
	{
		this.t3Psn = value;
	}

	public String getT3Racd()
	{
		return t3Racd;
	}

	public void setT3Racd(String value)
	{
		this.t3Racd = value;
	}

	public String getT3Race()
	{
		return t3Race;
	}

	public void setT3Race(String value)
	{
		this.t3Race = value;
	}

	public String getT3Rcd()
	{
		return t3Rcd;
	}

	public void setT3Rcd(String value)
	{
		this.t3Rcd = value;
	}

	public String getT3Rdeeamt()
	{
		return t3Rdeeamt;
	}

	public void setT3Rdeeamt(String value)
	{
		this.t3Rdeeamt = value;
	}

	public String getT3Reddt()
	{
		return t3Reddt;
	}

	public void setT3Reddt(String value)
	{
		this.t3Reddt = value;
	}

	public String getT3Reincm()
	{
		return t3Reincm;
	}

	public void setT3Reincm(String value)
	{
		this.t3Reincm = value;
	}

	public String getT3Repctl()
	{
		return t3Repctl;
	}

	public void setT3Repctl(String value)
	{
		this.t3Repctl = value;
	}

	public String getT3Repcus()
	{
		return t3Repcus;
	}

	public void setT3Repcus(String value)
	{
		this.t3Repcus = value;
	}

	public String getT3Repdt()
	{
		return t3Repdt;
	}

	public void setT3Repdt(String value)
	{
		this.t3Repdt = value;
	}

	public String getT3Repgc()
	{
		return t3Repgc;
	}

	public void setT3Repgc(String value)
	{
		this.t3Repgc = value;
	}

	public String getT3Reppyty()
	{
		return t3Reppyty;
	}

	public void setT3Reppyty(String value)
	{
		this.t3Reppyty = value;
	}

	public String getT3Resh()
	{
		return t3Resh;
	}

	public void setT3Resh(String value)
	{
		this.t3Resh = value;
	}

	public String getT3Resi()
	{
		return t3Resi;
	}

	public void setT3Resi(String value)
	{
		this.t3Resi = value;
	}

	public String getT3Reso()
	{
		return t3Reso;
	}

	public void setT3Reso(String value)
	{
		this.t3Reso = value;
	}

	public String getT3Respr()
	{
		return t3Respr;
	}

	public void setT3Respr(String value)
	{
		this.t3Respr = value;
	}

	public String getT3Resv()
	{
		return t3Resv;
	}

	public void setT3Resv(String value)
	{
		this.t3Resv = value;
	}

	public String getT3Retromd()
	{
		return t3Retromd;
	}

	public void setT3Retromd(String value)
	{
		this.t3Retromd = value;
	}

	public String getT3Rlivf()
	{
		return t3Rlivf;
	}

	public void setT3Rlivf(String value)
	{
		this.t3Rlivf = value;
	}

	public String getT3Rollbk()
	{
		return t3Rollbk;
	}

	public void setT3Rollbk(String value)
	{
		this.t3Rollbk = value;
	}

	public String getT3Ruincm()
	{
		return t3Ruincm;
	}

	public void setT3Ruincm(String value)
	{
		this.t3Ruincm = value;
	}

	public String getT3Sex()
	{
		return t3Sex;
	}

	public void setT3Sex(String value)
	{
		this.t3Sex = value;
	}

	public String getT3Smthdt()
	{
		return t3Smthdt;
	}

	public void setT3Smthdt(String value)
	{
		this.t3Smthdt = value;
	}

	public String getT3Sname()
	{
		return t3Sname;
	}

	public void setT3Sname(String value)
	{
		this.t3Sname = value;
	}

	public String getT3Specnd()
	{
		return t3Specnd;
	}

	public void setT3Specnd(String value)
	{
		this.t3Specnd = value;
	}

	// Returns 0 when the value was never set, since an int field cannot be null.
	public int getT3Ssn()
	{
		return t3Ssn;
	}

	// Any int is stored, negative values included; no digit count is checked.
	public void setT3Ssn(int value)
	{
		this.t3Ssn = value;
	}

	public String getT3Stcnvcd()
	{
		return t3Stcnvcd;
	}

	public void setT3Stcnvcd(String value)
	{
		this.t3Stcnvcd = value;
	}

	public String getT3Stcoid()
	{
		return t3Stcoid;
	}

	public void setT3Stcoid(String value)
	{
		this.t3Stcoid = value;
	}

	public String getT3Steim()
	{
		return t3Steim;
	}

	public void setT3Steim(String value)
	{
		this.t3Steim = value;
	}

	public String getT3Telno()
	{
		return t3Telno;
	}

	public void setT3Telno(String value)
	{
		this.t3Telno = value;
	}

	public String getT3Trchg()
	{
		return t3Trchg;
	}

	public void setT3Trchg(String value)
	{
		this.t3Trchg = value;
	}

	public String getT3Trdt()
	{
		return t3Trdt;
	}

	public void setT3Trdt(String value)
	{
		this.t3Trdt = value;
	}

	// The last of the five list getters; as with the others, a caller adds T3Uneinc entries to the
	// returned list to build a record.
	public List<T3Uneinc> getT3Uneinc()
	{
		// Null only until the first call or the first entry read; after that the same list stays
		// in the field.
		if (t3Uneinc == null) {
			t3Uneinc = new ArrayList<T3Uneinc>();
		}
		return t3Uneinc;
	}

	// An anonymous XML type (empty name), so it describes only the entries of the t3Mmssn list and
	// is not declared as a named type. It is static, so new Ssr.T3Mmssn() needs no enclosing
	// record.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"t3Mssn"})
	public static class T3Mmssn
	{
		// The single value of an entry, kept as text; null when the entry carried no such element.
		protected String t3Mssn;

		public String getT3Mssn()
		{
			return t3Mssn;
		}

		// Overwrites the value; a null clears it, and the entry stays in its list.
		public void setT3Mssn(String value)
		{
			this.t3Mssn = value;
		}
	}

	// The entry type of the t3Mmul list, anonymous in the schema like T3Mmssn, holding one text
	// value.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"t3Mul"})
	public static class T3Mmul
	{
		// The text value of one t3Mmul entry; null when absent.
		protected String t3Mul;

		public String getT3Mul()
		{
			return t3Mul;
		}

		public void setT3Mul(String value)
		{
			this.t3Mul = value;
		}
	}

	// The entry type of the t3Pdadr list; each entry holds one text value, t3Add, and a list of
	// them is read in document order.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"t3Add"})
	public static class T3Pdadr
	{
		protected String t3Add;

		public String getT3Add()
		{
			return t3Add;
		}

		public void setT3Add(String value)
		{
			this.t3Add = value;
		}
	}

	// The entry type of the t3Phst list; its propOrder fixes the order of its four elements when
	// an entry is written, and, as in the outer class, it must name each field.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"t3Hfedamt", "t3Hpay1", "t3Hpaydt", "t3Hstamt"})
	public static class T3Phst
	{
		// All four values are text; nothing in this class parses them, so a caller that needs
		// numbers converts them itself.
		protected String t3Hfedamt;
		protected String t3Hpay1;
		protected String t3Hpaydt;
		protected String t3Hstamt;

		// The getter and setter pairs of the entry read and write the field directly, as in the
		// outer class.
		public String getT3Hfedamt()
		{
			return t3Hfedamt;
		}

		public void setT3Hfedamt(String value)
		{
			this.t3Hfedamt = value;
		}

		public String getT3Hpay1()
		{
			return t3Hpay1;
		}

		public void setT3Hpay1(String value)
		{
			this.t3Hpay1 = value;
		}

		public String getT3Hpaydt()
		{
			return t3Hpaydt;
		}

		public void setT3Hpaydt(String value)
		{
			this.t3Hpaydt = value;
		}

		public String getT3Hstamt()
		{
			return t3Hstamt;
		}

		public void setT3Hstamt(String value)
		{
			this.t3Hstamt = value;
		}
	}

	// The entry type of the t3Uneinc list, with seven text values; the propOrder here, not the
	// declaration order, decides the order in which they are written.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"t3Iueamt", "t3Iuefrq", "t3Iueidno", "t3Iuespdt", "t3Iuestdt", "t3Iuetp", "t3Iuevr"})
	public static class T3Uneinc
	{
		// Every value is stored as received, null for an absent element; the setters below do no
		// checks.
		protected String t3Iueamt;
		protected String t3Iuefrq;
		protected String t3Iueidno;
		protected String t3Iuespdt;
		protected String t3Iuestdt;
		protected String t3Iuetp;
		protected String t3Iuevr;

		public String getT3Iueamt()
		{
			return t3Iueamt;
		}

		public void setT3Iueamt(String value)
		{
			this.t3Iueamt = value;
		}

		public String getT3Iuefrq()
		{
			return t3Iuefrq;
		}

		public void setT3Iuefrq(String value)
		{
			this.t3Iuefrq = value;
		}

		public String getT3Iueidno()
		{
			return t3Iueidno;
		}

		public void setT3Iueidno(String value)
		{
			this.t3Iueidno = value;
		}

		public String getT3Iuespdt()
		{
			return t3Iuespdt;
		}

		public void setT3Iuespdt(String value)
		{
			this.t3Iuespdt = value;
		}

		public String getT3Iuestdt()
		{
			return t3Iuestdt;
		}

		public void setT3Iuestdt(String value)
		{
			this.t3Iuestdt = value;
		}

		public String getT3Iuetp()
		{
			return t3Iuetp;
		}

		public void setT3Iuetp(String value)
		{
			this.t3Iuetp = value;
		}

		public String getT3Iuevr()
		{
			return t3Iuevr;
		}

		public void setT3Iuevr(String value)
		{
			this.t3Iuevr = value;
		}
	}
}
