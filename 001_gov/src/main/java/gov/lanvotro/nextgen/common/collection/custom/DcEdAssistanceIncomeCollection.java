/*
 * Gives typed access to DcEdAssistanceIncomeCargo objects held in the inherited collection.
 * Callers needing one record use getCargo and setCargo, both tied to position 0; getCargo appends
 * a blank cargo when the collection is empty. Callers needing the list use the setResults,
 * setGenericResults and getResults methods, and each read casts the stored element back to this
 * type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEdAssistanceIncomeCargo rows of DC_ED_ASSISTANCE_INCOME. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEdAssistanceIncomeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEdAssistanceIncome";
	}

	public DcEdAssistanceIncomeCollection()
	{
		super();
	}

	public DcEdAssistanceIncomeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEdAssistanceIncome:";
	}

	/**
	 * Because an empty collection gets a blank cargo appended, size becomes 1 after this call even
	 * if nothing was loaded before.
	 */
	public DcEdAssistanceIncomeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEdAssistanceIncomeCargo());
		}
		return (DcEdAssistanceIncomeCargo) this.get(0);
	}

	public void setCargo(DcEdAssistanceIncomeCargo newCargo)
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
		this.setCargo((DcEdAssistanceIncomeCargo) cargo);
	}

	public void setResults(DcEdAssistanceIncomeCargo[] cbArray)
	{
		// Emptying first makes this a full replacement. Loading a one-element array into a
		// collection of six leaves one element.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEdAssistanceIncomeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, so calling it twice with the same two-element array leaves
	 * four elements. A non-matching argument is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEdAssistanceIncomeCargo[])
		{
			DcEdAssistanceIncomeCargo[] cbArray = (DcEdAssistanceIncomeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEdAssistanceIncomeCargo[] getResults()
	{
		DcEdAssistanceIncomeCargo[] cbArray = new DcEdAssistanceIncomeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEdAssistanceIncomeCargo getResults(int idx)
	{
		return (DcEdAssistanceIncomeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEdAssistanceIncomeCargo[])
		{
			// The caller's array is passed back as the same reference; no copy is made.
			return (DcEdAssistanceIncomeCargo[]) obj;
		}
		else if (obj instanceof DcEdAssistanceIncomeCargo)
		{
			DcEdAssistanceIncomeCargo[] cargos = { (DcEdAssistanceIncomeCargo) obj };
			return cargos;
		}
		return null;
	}
}
