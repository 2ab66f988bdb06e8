/*
 * Holds result rows as a list of VEdCaseSummaryFmaCargo on AbstractCollectionImpl and casts each
 * element back to that type when it is read by position. Rows are loaded by replacing the list
 * from an array or by appending through setGenericResults. They are read as an array, by index, or
 * as the cargo at position 0, which is also the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryFmaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEdCaseSummaryFmaCargo rows of V_ED_CASE_SUMMARY_FMA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEdCaseSummaryFmaCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEdCaseSummaryFma";
	}

	public VEdCaseSummaryFmaCollection()
	{
		super();
	}

	public VEdCaseSummaryFmaCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEdCaseSummaryFma:";
	}

	public VEdCaseSummaryFmaCargo getCargo()
	{
		// If the list is empty, a default cargo is added so the size becomes 1; repeat calls
		// return the same object.
		if (this.size() == 0)
		{
			this.add(new VEdCaseSummaryFmaCargo());
		}
		return (VEdCaseSummaryFmaCargo) this.get(0);
	}

	public void setCargo(VEdCaseSummaryFmaCargo newCargo)
	{
		// With rows stored, only position 0 is overwritten and the rest stay in place.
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
		// A cargo of another AbstractCargo subtype makes this cast throw ClassCastException.
		this.setCargo((VEdCaseSummaryFmaCargo) cargo);
	}

	public void setResults(VEdCaseSummaryFmaCargo[] cbArray)
	{
		// Clearing first means loading 4 cargos over 2 rows leaves exactly 4.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEdCaseSummaryFmaCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing rows; any object that is not this cargo array, null included, leaves
		// the list unchanged.
		if (obj instanceof VEdCaseSummaryFmaCargo[])
		{
			VEdCaseSummaryFmaCargo[] cbArray = (VEdCaseSummaryFmaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEdCaseSummaryFmaCargo[] getResults()
	{
		VEdCaseSummaryFmaCargo[] cbArray = new VEdCaseSummaryFmaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VEdCaseSummaryFmaCargo getResults(int idx)
	{
		return (VEdCaseSummaryFmaCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEdCaseSummaryFmaCargo[])
		{
			return (VEdCaseSummaryFmaCargo[]) obj;
		}
		else if (obj instanceof VEdCaseSummaryFmaCargo)
		{
			VEdCaseSummaryFmaCargo[] cargos = { (VEdCaseSummaryFmaCargo) obj };
			return cargos;
		}
		// Null and other types give null here.
		return null;
	}
}
