/*
 * Holds 85 String values, each in a private field with one getter and one setter that return or
 * assign it with no checks, on top of what AuditType0Cargo carries. Eighty of the fields form a
 * numbered dynamicTabular...Text series, and five stand apart. A String cannot be changed in
 * place, so a caller holding the same reference cannot alter the stored value except through the
 * setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_TF_FONT: a property per column, named as the column in camel case.
 */
public class CoTfFontCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1L; changing it makes Java serialization reject instances written with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this string: the package name followed by CoTfFont, the class name without
	 * Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfFont";

	/**
	 * Every field starts as null, and its getter returns null until the matching setter runs. The
	 * series opens with 01 to 09, each written with a leading zero.
	 */
	private String dynamicTabular01Text;
	private String dynamicTabular02Text;
	private String dynamicTabular03Text;
	private String dynamicTabular04Text;
	private String dynamicTabular05Text;
	private String dynamicTabular06Text;
	private String dynamicTabular07Text;
	private String dynamicTabular08Text;
	private String dynamicTabular09Text;
	private String dynamicTabular10Text;
	private String dynamicTabular11Text;
	private String dynamicTabular12Text;
	/**
	 * The numbers are not a continuous run: dynamicTabular12Text is followed by
	 * dynamicTabular14Text. Code that builds accessor names from a counter would ask
	 * Class.getMethod for getDynamicTabular13Text and get NoSuchMethodException.
	 */
	private String dynamicTabular14Text;
	private String dynamicTabular15Text;
	private String dynamicTabular16Text;
	private String dynamicTabular17Text;
	private String dynamicTabular18Text;
	private String dynamicTabular19Text;
	/**
	 * The run jumps again here, from 19 to 21, so the counter caution above applies throughout the
	 * series.
	 */
	private String dynamicTabular21Text;
	private String dynamicTabular22Text;
	private String dynamicTabular23Text;
	private String dynamicTabular24Text;
	private String dynamicTabular25Text;
	private String dynamicTabular26Text;
	private String dynamicTabular27Text;
	private String dynamicTabular28Text;
	/**
	 * The declarations follow string order, not number order. Comparing character by character,
	 * 291 sorts before 29 because '1' precedes 'T', and 29 sorts before 2 because '9' precedes
	 * 'T'. Look up a field by its full name rather than by expected numeric position.
	 */
	private String dynamicTabular291Text;
	private String dynamicTabular29Text;
	/**
	 * dynamicTabular2Text is a separate property from dynamicTabular02Text. The two names differ
	 * only by the leading zero, and a value set through one never appears through the other.
	 */
	private String dynamicTabular2Text;
	/**
	 * 317, 319, 320 and 321 are fields of their own, not parts of 31 or 32; for example,
	 * setDynamicTabular317Text leaves dynamicTabular31Text untouched.
	 */
	private String dynamicTabular317Text;
	private String dynamicTabular319Text;
	private String dynamicTabular31Text;
	private String dynamicTabular320Text;
	private String dynamicTabular321Text;
	private String dynamicTabular32Text;
	private String dynamicTabular33Text;
	private String dynamicTabular34Text;
	private String dynamicTabular35Text;
	private String dynamicTabular36Text;
	private String dynamicTabular37Text;
	private String dynamicTabular38Text;
	private String dynamicTabular40Text;
	/**
	 * 410 and 411 sit between 40 and 41 by the same string ordering, and each is independent of
	 * 41.
	 */
	private String dynamicTabular410Text;
	private String dynamicTabular411Text;
	private String dynamicTabular41Text;
	private String dynamicTabular42Text;
	private String dynamicTabular43Text;
	private String dynamicTabular45Text;
	private String dynamicTabular46Text;
	private String dynamicTabular52Text;
	private String dynamicTabular53Text;
	private String dynamicTabular54Text;
	private String dynamicTabular55Text;
	private String dynamicTabular56Text;
	private String dynamicTabular60Text;
	private String dynamicTabular61Text;
	private String dynamicTabular62Text;
	private String dynamicTabular63Text;
	private String dynamicTabular64Text;
	private String dynamicTabular65Text;
	/**
	 * As with 2 and 02, dynamicTabular6Text and dynamicTabular06Text are two fields with separate
	 * accessors.
	 */
	private String dynamicTabular6Text;
	private String dynamicTabular70Text;
	private String dynamicTabular71Text;
	private String dynamicTabular72Text;
	private String dynamicTabular73Text;
	private String dynamicTabular74Text;
	private String dynamicTabular75Text;
	private String dynamicTabular80Text;
	private String dynamicTabular81Text;
	private String dynamicTabular82Text;
	private String dynamicTabular83Text;
	private String dynamicTabular87Text;
	private String dynamicTabular88Text;
	private String dynamicTabular90Text;
	private String dynamicTabular91Text;
	private String dynamicTabular95Text;
	private String dynamicTabular96Text;
	private String dynamicTabular97Text;
	private String dynamicTabular98Text;
	/**
	 * dynamicTabular99Text closes the numbered series; the five fields after it follow other
	 * naming patterns.
	 */
	private String dynamicTabular99Text;
	/**
	 * The 12 in this name is not part of the tabular series, so this field is unrelated to
	 * dynamicTabular12Text and has its own accessor pair.
	 */
	private String dynamicText12BoldLocal;
	private String dynamicTextBoldLocal;
	private String dynamicTextSectionBold;
	/**
	 * The lower-case n after Text is kept in getDynamicTextnormalLocal and
	 * setDynamicTextnormalLocal, so the bean property is dynamicTextnormalLocal. A mapping that
	 * spells it with a capital N finds no property.
	 */
	private String dynamicTextnormalLocal;
	/**
	 * The last field; like the rest, it is a String that reads null until set.
	 */
	private String startLineLocal;

	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Accessor pairs appear in the same order as the fields, one getter then one setter per field,
	 * each named by capitalising the field name after get or set.
	 */
	public String getDynamicTabular01Text()
	{
		return dynamicTabular01Text;
	}

	/**
	 * Assigns without trimming or checking, so an empty string and null are stored as given and
	 * come back unchanged.
	 */
	public void setDynamicTabular01Text(String dynamicTabular01Text)
	{
		this.dynamicTabular01Text = dynamicTabular01Text;
	}

	public String getDynamicTabular02Text()
	{
		return dynamicTabular02Text;
	}

	public void setDynamicTabular02Text(String dynamicTabular02Text)
	{
		this.dynamicTabular02Text = dynamicTabular02Text;
	}

	public String getDynamicTabular03Text()
	{
		return dynamicTabular03Text;
	}

	public void setDynamicTabular03Text(String dynamicTabular03Text)
	{
		this.dynamicTabular03Text = dynamicTabular03Text;
	}

	public String getDynamicTabular04Text()
	{
		return dynamicTabular04Text;
	}

	public void setDynamicTabular04Text(String dynamicTabular04Text)
	{
		this.dynamicTabular04Text = dynamicTabular04Text;
	}

	public String getDynamicTabular05Text()
	{
		return dynamicTabular05Text;
	}

	public void setDynamicTabular05Text(String dynamicTabular05Text)
	{
		this.dynamicTabular05Text = dynamicTabular05Text;
	}

	public String getDynamicTabular06Text()
	{
		return dynamicTabular06Text;
	}

	public void setDynamicTabular06Text(String dynamicTabular06Text)
	{
		this.dynamicTabular06Text = dynamicTabular06Text;
	}

	public String getDynamicTabular07Text()
	{
		return dynamicTabular07Text;
	}

	public void setDynamicTabular07Text(String dynamicTabular07Text)
	{
		this.dynamicTabular07Text = dynamicTabular07Text;
	}

	public String getDynamicTabular08Text()
	{
		return dynamicTabular08Text;
	}

	public void setDynamicTabular08Text(String dynamicTabular08Text)
	{
		this.dynamicTabular08Text = dynamicTabular08Text;
	}

	public String getDynamicTabular09Text()
	{
		return dynamicTabular09Text;
	}

	public void setDynamicTabular09Text(String dynamicTabular09Text)
	{
		this.dynamicTabular09Text = dynamicTabular09Text;
	}

	public String getDynamicTabular10Text()
	{
		return dynamicTabular10Text;
	}

	public void setDynamicTabular10Text(String dynamicTabular10Text)
	{
		this.dynamicTabular10Text = dynamicTabular10Text;
	}

	public String getDynamicTabular11Text()
	{
		return dynamicTabular11Text;
	}

	public void setDynamicTabular11Text(String dynamicTabular11Text)
	{
		this.dynamicTabular11Text = dynamicTabular11Text;
	}

	public String getDynamicTabular12Text()
	{
		return dynamicTabular12Text;
	}

	public void setDynamicTabular12Text(String dynamicTabular12Text)
	{
		this.dynamicTabular12Text = dynamicTabular12Text;
	}

	public String getDynamicTabular14Text()
	{
		return dynamicTabular14Text;
	}

	public void setDynamicTabular14Text(String dynamicTabular14Text)
	{
		this.dynamicTabular14Text = dynamicTabular14Text;
	}

	public String getDynamicTabular15Text()
	{
		return dynamicTabular15Text;
	}

	public void setDynamicTabular15Text(String dynamicTabular15Text)
	{
		this.dynamicTabular15Text = dynamicTabular15Text;
	}

	public String getDynamicTabular16Text()
	{
		return dynamicTabular16Text;
	}

	public void setDynamicTabular16Text(String dynamicTabular16Text)
	{
		this.dynamicTabular16Text = dynamicTabular16Text;
	}

	public String getDynamicTabular17Text()
	{
		return dynamicTabular17Text;
	}

	public void setDynamicTabular17Text(String dynamicTabular17Text)
	{
		this.dynamicTabular17Text = dynamicTabular17Text;
	}

	public String getDynamicTabular18Text()
	{
		return dynamicTabular18Text;
	}

	public void setDynamicTabular18Text(String dynamicTabular18Text)
	{
		this.dynamicTabular18Text = dynamicTabular18Text;
	}

	public String getDynamicTabular19Text()
	{
		return dynamicTabular19Text;
	}

	public void setDynamicTabular19Text(String dynamicTabular19Text)
	{
		this.dynamicTabular19Text = dynamicTabular19Text;
	}

	public String getDynamicTabular21Text()
	{
		return dynamicTabular21Text;
	}

	public void setDynamicTabular21Text(String dynamicTabular21Text)
	{
		this.dynamicTabular21Text = dynamicTabular21Text;
	}

	public String getDynamicTabular22Text()
	{
		return dynamicTabular22Text;
	}

	public void setDynamicTabular22Text(String dynamicTabular22Text)
	{
		this.dynamicTabular22Text = dynamicTabular22Text;
	}

	public String getDynamicTabular23Text()
	{
		return dynamicTabular23Text;
	}

	public void setDynamicTabular23Text(String dynamicTabular23Text)
	{
		this.dynamicTabular23Text = dynamicTabular23Text;
	}

	public String getDynamicTabular24Text()
	{
		return dynamicTabular24Text;
	}

	public void setDynamicTabular24Text(String dynamicTabular24Text)
	{
		this.dynamicTabular24Text = dynamicTabular24Text;
	}

	public String getDynamicTabular25Text()
	{
		return dynamicTabular25Text;
	}

	public void setDynamicTabular25Text(String dynamicTabular25Text)
	{
		this.dynamicTabular25Text = dynamicTabular25Text;
	}

	public String getDynamicTabular26Text()
	{
		return dynamicTabular26Text;
	}

	public void setDynamicTabular26Text(String dynamicTabular26Text)
	{
		this.dynamicTabular26Text = dynamicTabular26Text;
	}

	public String getDynamicTabular27Text()
	{
		return dynamicTabular27Text;
	}

	public void setDynamicTabular27Text(String dynamicTabular27Text)
	{
		this.dynamicTabular27Text = dynamicTabular27Text;
	}

	public String getDynamicTabular28Text()
	{
		return dynamicTabular28Text;
	}

	public void setDynamicTabular28Text(String dynamicTabular28Text)
	{
		this.dynamicTabular28Text = dynamicTabular28Text;
	}

	/**
	 * The 291 pair comes before the 29 pair, mirroring the string order of the fields, and each
	 * pair reads and writes only its own field.
	 */
	public String getDynamicTabular291Text()
	{
		return dynamicTabular291Text;
	}

	public void setDynamicTabular291Text(String dynamicTabular291Text)
	{
		this.dynamicTabular291Text = dynamicTabular291Text;
	}

	public String getDynamicTabular29Text()
	{
		return dynamicTabular29Text;
	}

	public void setDynamicTabular29Text(String dynamicTabular29Text)
	{
		this.dynamicTabular29Text = dynamicTabular29Text;
	}

	/**
	 * Reads dynamicTabular2Text only; getDynamicTabular02Text near the top of the accessors reads
	 * a different field.
	 */
	public String getDynamicTabular2Text()
	{
		return dynamicTabular2Text;
	}

	public void setDynamicTabular2Text(String dynamicTabular2Text)
	{
		this.dynamicTabular2Text = dynamicTabular2Text;
	}

	public String getDynamicTabular317Text()
	{
		return dynamicTabular317Text;
	}

	public void setDynamicTabular317Text(String dynamicTabular317Text)
	{
		this.dynamicTabular317Text = dynamicTabular317Text;
	}

	public String getDynamicTabular319Text()
	{
		return dynamicTabular319Text;
	}

	public void setDynamicTabular319Text(String dynamicTabular319Text)
	{
		this.dynamicTabular319Text = dynamicTabular319Text;
	}

	public String getDynamicTabular31Text()
	{
		return dynamicTabular31Text;
	}

	public void setDynamicTabular31Text(String dynamicTabular31Text)
	{
		this.dynamicTabular31Text = dynamicTabular31Text;
	}

	public String getDynamicTabular320Text()
	{
		return dynamicTabular320Text;
	}

	public void setDynamicTabular320Text(String dynamicTabular320Text)
	{
		this.dynamicTabular320Text = dynamicTabular320Text;
	}

	public String getDynamicTabular321Text()
	{
		return dynamicTabular321Text;
	}

	public void setDynamicTabular321Text(String dynamicTabular321Text)
	{
		this.dynamicTabular321Text = dynamicTabular321Text;
	}

	public String getDynamicTabular32Text()
	{
		return dynamicTabular32Text;
	}

	public void setDynamicTabular32Text(String dynamicTabular32Text)
	{
		this.dynamicTabular32Text = dynamicTabular32Text;
	}

	public String getDynamicTabular33Text()
	{
		return dynamicTabular33Text;
	}

	public void setDynamicTabular33Text(String dynamicTabular33Text)
	{
		this.dynamicTabular33Text = dynamicTabular33Text;
	}

	public String getDynamicTabular34Text()
	{
		return dynamicTabular34Text;
	}

	public void setDynamicTabular34Text(String dynamicTabular34Text)
	{
		this.dynamicTabular34Text = dynamicTabular34Text;
	}

	public String getDynamicTabular35Text()
	{
		return dynamicTabular35Text;
	}

	public void setDynamicTabular35Text(String dynamicTabular35Text)
	{
		this.dynamicTabular35Text = dynamicTabular35Text;
	}

	public String getDynamicTabular36Text()
	{
		return dynamicTabular36Text;
	}

	public void setDynamicTabular36Text(String dynamicTabular36Text)
	{
		this.dynamicTabular36Text = dynamicTabular36Text;
	}

	public String getDynamicTabular37Text()
	{
		return dynamicTabular37Text;
	}

	public void setDynamicTabular37Text(String dynamicTabular37Text)
	{
		this.dynamicTabular37Text = dynamicTabular37Text;
	}

	public String getDynamicTabular38Text()
	{
		return dynamicTabular38Text;
	}

	public void setDynamicTabular38Text(String dynamicTabular38Text)
	{
		this.dynamicTabular38Text = dynamicTabular38Text;
	}

	public String getDynamicTabular40Text()
	{
		return dynamicTabular40Text;
	}

	public void setDynamicTabular40Text(String dynamicTabular40Text)
	{
		this.dynamicTabular40Text = dynamicTabular40Text;
	}

	/**
	 * Reads only dynamicTabular410Text, so a value set with setDynamicTabular41Text is not visible
	 * here.
	 */
	public String getDynamicTabular410Text()
	{
		return dynamicTabular410Text;
	}

	public void setDynamicTabular410Text(String dynamicTabular410Text)
	{
		this.dynamicTabular410Text = dynamicTabular410Text;
	}

	public String getDynamicTabular411Text()
	{
		return dynamicTabular411Text;
	}

	public void setDynamicTabular411Text(String dynamicTabular411Text)
	{
		this.dynamicTabular411Text = dynamicTabular411Text;
	}

	public String getDynamicTabular41Text()
	{
		return dynamicTabular41Text;
	}

	public void setDynamicTabular41Text(String dynamicTabular41Text)
	{
		this.dynamicTabular41Text = dynamicTabular41Text;
	}

	public String getDynamicTabular42Text()
	{
		return dynamicTabular42Text;
	}

	public void setDynamicTabular42Text(String dynamicTabular42Text)
	{
		this.dynamicTabular42Text = dynamicTabular42Text;
	}

	public String getDynamicTabular43Text()
	{
		return dynamicTabular43Text;
	}

	public void setDynamicTabular43Text(String dynamicTabular43Text)
	{
		this.dynamicTabular43Text = dynamicTabular43Text;
	}

	public String getDynamicTabular45Text()
	{
		return dynamicTabular45Text;
	}

	public void setDynamicTabular45Text(String dynamicTabular45Text)
	{
		this.dynamicTabular45Text = dynamicTabular45Text;
	}

	public String getDynamicTabular46Text()
	{
		return dynamicTabular46Text;
	}

	public void setDynamicTabular46Text(String dynamicTabular46Text)
	{
		this.dynamicTabular46Text = dynamicTabular46Text;
	}

	public String getDynamicTabular52Text()
	{
		return dynamicTabular52Text;
	}

	public void setDynamicTabular52Text(String dynamicTabular52Text)
	{
		this.dynamicTabular52Text = dynamicTabular52Text;
	}

	public String getDynamicTabular53Text()
	{
		return dynamicTabular53Text;
	}

	public void setDynamicTabular53Text(String dynamicTabular53Text)
	{
		this.dynamicTabular53Text = dynamicTabular53Text;
	}

	public String getDynamicTabular54Text()
	{
		return dynamicTabular54Text;
	}

	public void setDynamicTabular54Text(String dynamicTabular54Text)
	{
		this.dynamicTabular54Text = dynamicTabular54Text;
	}

	public String getDynamicTabular55Text()
	{
		return dynamicTabular55Text;
	}

	public void setDynamicTabular55Text(String dynamicTabular55Text)
	{
		this.dynamicTabular55Text = dynamicTabular55Text;
	}

	public String getDynamicTabular56Text()
	{
		return dynamicTabular56Text;
	}

	public void setDynamicTabular56Text(String dynamicTabular56Text)
	{
		this.dynamicTabular56Text = dynamicTabular56Text;
	}

	public String getDynamicTabular60Text()
	{
		return dynamicTabular60Text;
	}

	public void setDynamicTabular60Text(String dynamicTabular60Text)
	{
		this.dynamicTabular60Text = dynamicTabular60Text;
	}

	public String getDynamicTabular61Text()
	{
		return dynamicTabular61Text;
	}

	public void setDynamicTabular61Text(String dynamicTabular61Text)
	{
		this.dynamicTabular61Text = dynamicTabular61Text;
	}

	public String getDynamicTabular62Text()
	{
		return dynamicTabular62Text;
	}

	public void setDynamicTabular62Text(String dynamicTabular62Text)
	{
		this.dynamicTabular62Text = dynamicTabular62Text;
	}

	public String getDynamicTabular63Text()
	{
		return dynamicTabular63Text;
	}

	public void setDynamicTabular63Text(String dynamicTabular63Text)
	{
		this.dynamicTabular63Text = dynamicTabular63Text;
	}

	public String getDynamicTabular64Text()
	{
		return dynamicTabular64Text;
	}

	public void setDynamicTabular64Text(String dynamicTabular64Text)
	{
		this.dynamicTabular64Text = dynamicTabular64Text;
	}

	public String getDynamicTabular65Text()
	{
		return dynamicTabular65Text;
	}

	public void setDynamicTabular65Text(String dynamicTabular65Text)
	{
		this.dynamicTabular65Text = dynamicTabular65Text;
	}

	public String getDynamicTabular6Text()
	{
		return dynamicTabular6Text;
	}

	public void setDynamicTabular6Text(String dynamicTabular6Text)
	{
		this.dynamicTabular6Text = dynamicTabular6Text;
	}

	public String getDynamicTabular70Text()
	{
		return dynamicTabular70Text;
	}

	public void setDynamicTabular70Text(String dynamicTabular70Text)
	{
		this.dynamicTabular70Text = dynamicTabular70Text;
	}

	public String getDynamicTabular71Text()
	{
		return dynamicTabular71Text;
	}

	public void setDynamicTabular71Text(String dynamicTabular71Text)
	{
		this.dynamicTabular71Text = dynamicTabular71Text;
	}

	public String getDynamicTabular72Text()
	{
		return dynamicTabular72Text;
	}

	public void setDynamicTabular72Text(String dynamicTabular72Text)
	{
		this.dynamicTabular72Text = dynamicTabular72Text;
	}

	public String getDynamicTabular73Text()
	{
		return dynamicTabular73Text;
	}

	public void setDynamicTabular73Text(String dynamicTabular73Text)
	{
		this.dynamicTabular73Text = dynamicTabular73Text;
	}

	public String getDynamicTabular74Text()
	{
		return dynamicTabular74Text;
	}

	public void setDynamicTabular74Text(String dynamicTabular74Text)
	{
		this.dynamicTabular74Text = dynamicTabular74Text;
	}

	public String getDynamicTabular75Text()
	{
		return dynamicTabular75Text;
	}

	public void setDynamicTabular75Text(String dynamicTabular75Text)
	{
		this.dynamicTabular75Text = dynamicTabular75Text;
	}

	public String getDynamicTabular80Text()
	{
		return dynamicTabular80Text;
	}

	public void setDynamicTabular80Text(String dynamicTabular80Text)
	{
		this.dynamicTabular80Text = dynamicTabular80Text;
	}

	public String getDynamicTabular81Text()
	{
		return dynamicTabular81Text;
	}

	public void setDynamicTabular81Text(String dynamicTabular81Text)
	{
		this.dynamicTabular81Text = dynamicTabular81Text;
	}

	public String getDynamicTabular82Text()
	{
		return dynamicTabular82Text;
	}

	public void setDynamicTabular82Text(String dynamicTabular82Text)
	{
		this.dynamicTabular82Text = dynamicTabular82Text;
	}

	public String getDynamicTabular83Text()
	{
		return dynamicTabular83Text;
	}

	public void setDynamicTabular83Text(String dynamicTabular83Text)
	{
		this.dynamicTabular83Text = dynamicTabular83Text;
	}

	public String getDynamicTabular87Text()
	{
		return dynamicTabular87Text;
	}

	public void setDynamicTabular87Text(String dynamicTabular87Text)
	{
		this.dynamicTabular87Text = dynamicTabular87Text;
	}

	public String getDynamicTabular88Text()
	{
		return dynamicTabular88Text;
	}

	public void setDynamicTabular88Text(String dynamicTabular88Text)
	{
		this.dynamicTabular88Text = dynamicTabular88Text;
	}

	public String getDynamicTabular90Text()
	{
		return dynamicTabular90Text;
	}

	public void setDynamicTabular90Text(String dynamicTabular90Text)
	{
		this.dynamicTabular90Text = dynamicTabular90Text;
	}

	public String getDynamicTabular91Text()
	{
		return dynamicTabular91Text;
	}

	public void setDynamicTabular91Text(String dynamicTabular91Text)
	{
		this.dynamicTabular91Text = dynamicTabular91Text;
	}

	public String getDynamicTabular95Text()
	{
		return dynamicTabular95Text;
	}

	public void setDynamicTabular95Text(String dynamicTabular95Text)
	{
		this.dynamicTabular95Text = dynamicTabular95Text;
	}

	public String getDynamicTabular96Text()
	{
		return dynamicTabular96Text;
	}

	public void setDynamicTabular96Text(String dynamicTabular96Text)
	{
		this.dynamicTabular96Text = dynamicTabular96Text;
	}

	public String getDynamicTabular97Text()
	{
		return dynamicTabular97Text;
	}

	public void setDynamicTabular97Text(String dynamicTabular97Text)
	{
		this.dynamicTabular97Text = dynamicTabular97Text;
	}

	public String getDynamicTabular98Text()
	{
		return dynamicTabular98Text;
	}

	public void setDynamicTabular98Text(String dynamicTabular98Text)
	{
		this.dynamicTabular98Text = dynamicTabular98Text;
	}

	public String getDynamicTabular99Text()
	{
		return dynamicTabular99Text;
	}

	public void setDynamicTabular99Text(String dynamicTabular99Text)
	{
		this.dynamicTabular99Text = dynamicTabular99Text;
	}

	/**
	 * From here on, the accessors serve the five fields outside the numbered series.
	 */
	public String getDynamicText12BoldLocal()
	{
		return dynamicText12BoldLocal;
	}

	public void setDynamicText12BoldLocal(String dynamicText12BoldLocal)
	{
		this.dynamicText12BoldLocal = dynamicText12BoldLocal;
	}

	public String getDynamicTextBoldLocal()
	{
		return dynamicTextBoldLocal;
	}

	public void setDynamicTextBoldLocal(String dynamicTextBoldLocal)
	{
		this.dynamicTextBoldLocal = dynamicTextBoldLocal;
	}

	public String getDynamicTextSectionBold()
	{
		return dynamicTextSectionBold;
	}

	public void setDynamicTextSectionBold(String dynamicTextSectionBold)
	{
		this.dynamicTextSectionBold = dynamicTextSectionBold;
	}

	public String getDynamicTextnormalLocal()
	{
		return dynamicTextnormalLocal;
	}

	public void setDynamicTextnormalLocal(String dynamicTextnormalLocal)
	{
		this.dynamicTextnormalLocal = dynamicTextnormalLocal;
	}

	public String getStartLineLocal()
	{
		return startLineLocal;
	}

	/**
	 * The final setter; like the others it replaces the stored reference and returns void, so
	 * calls cannot be chained.
	 */
	public void setStartLineLocal(String startLineLocal)
	{
		this.startLineLocal = startLineLocal;
	}
}
