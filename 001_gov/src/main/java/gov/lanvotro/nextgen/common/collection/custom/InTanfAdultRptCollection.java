/*
 * Holds InTanfAdultRptCargo objects in the inherited list and offers two access styles over it:
 * element 0 as the single cargo, and typed arrays for result sets. The styles overlap, so a caller
 * mixing them should expect setResults to drop the single cargo and getCargo to add a row to an
 * empty batch.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultRptCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTanfAdultRptCargo rows of IN_TANF_ADULT_RPT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTanfAdultRptCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTanfAdultRpt";
	}

	public InTanfAdultRptCollection()
	{
		super();
	}

	public InTanfAdultRptCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTanfAdultRpt:";
	}

	public InTanfAdultRptCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InTanfAdultRptCargo());
		}
		return (InTanfAdultRptCargo) this.get(0);
	}

	public void setCargo(InTanfAdultRptCargo newCargo)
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
		// Passing any other AbstractCargo subtype throws ClassCastException here before setCargo
		// runs.
		this.setCargo((InTanfAdultRptCargo) cargo);
	}

	public void setResults(InTanfAdultRptCargo[] cbArray)
	{
		// Old rows are cleared first, so 3 held and a 1-element array leave exactly 1.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTanfAdultRptCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InTanfAdultRptCargo[])
		{
			InTanfAdultRptCargo[] cbArray = (InTanfAdultRptCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTanfAdultRptCargo[] getResults()
	{
		// The array length matches the count and toArray's own return is ignored, so cbArray must
		// receive the rows in place.
		InTanfAdultRptCargo[] cbArray = new InTanfAdultRptCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTanfAdultRptCargo getResults(int idx)
	{
		return (InTanfAdultRptCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTanfAdultRptCargo[])
		{
			return (InTanfAdultRptCargo[]) obj;
		}
		else if (obj instanceof InTanfAdultRptCargo)
		{
			// Wrapping a single cargo gives callers one array form; a null argument matches
			// neither check and returns null.
			InTanfAdultRptCargo[] cargos = { (InTanfAdultRptCargo) obj };
			return cargos;
		}
		return null;
	}
}
