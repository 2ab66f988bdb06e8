/*
 * Wraps the inherited list of WcDomesticQuestionnaireCargo with typed setters and getters.
 * Whole-list loading goes through setResults or setGenericResults, reading through getResults, and
 * single-cargo access through getCargo and setCargo, which share position 0 with the first loaded
 * row. The AbstractCargo pair forwards to that single-cargo access, and getRemoteCargos converts
 * an object to an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcDomesticQuestionnaireCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcDomesticQuestionnaireCargo rows of WC_DOMESTIC_QUESTIONNAIRE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcDomesticQuestionnaireCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed string, the package name followed by WcDomesticQuestionnaire, whatever the
	 * contents.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcDomesticQuestionnaire";
	}

	public WcDomesticQuestionnaireCollection()
	{
		super();
	}

	public WcDomesticQuestionnaireCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcDomesticQuestionnaire:";
	}

	/**
	 * Adds a new empty cargo first when nothing is stored, so the result is never taken from an
	 * empty list.
	 */
	public WcDomesticQuestionnaireCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcDomesticQuestionnaireCargo());
		}
		return (WcDomesticQuestionnaireCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise replaces index 0; rows after the first stay as they were.
	 */
	public void setCargo(WcDomesticQuestionnaireCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((WcDomesticQuestionnaireCargo) cargo);
	}

	public void setResults(WcDomesticQuestionnaireCargo[] cbArray)
	{
		// The list is emptied before copying, so earlier rows never survive; a zero-length array
		// leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcDomesticQuestionnaireCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcDomesticQuestionnaireCargo[])
		{
			WcDomesticQuestionnaireCargo[] cbArray = (WcDomesticQuestionnaireCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcDomesticQuestionnaireCargo[] getResults()
	{
		// Sized to the current row count and filled by toArray, so an empty collection yields a
		// zero-length array rather than null.
		WcDomesticQuestionnaireCargo[] cbArray = new WcDomesticQuestionnaireCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcDomesticQuestionnaireCargo getResults(int idx)
	{
		return (WcDomesticQuestionnaireCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array is returned as is, a lone cargo is wrapped in an array of length 1, and any
	 * other argument gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcDomesticQuestionnaireCargo[])
		{
			return (WcDomesticQuestionnaireCargo[]) obj;
		}
		else if (obj instanceof WcDomesticQuestionnaireCargo)
		{
			WcDomesticQuestionnaireCargo[] cargos = { (WcDomesticQuestionnaireCargo) obj };
			return cargos;
		}
		return null;
	}
}
