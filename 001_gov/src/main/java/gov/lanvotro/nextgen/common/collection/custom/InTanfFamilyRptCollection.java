/*
 * Lets one inherited list of InTanfFamilyRptCargo act as a single record at element 0 or as a set
 * of typed results. The AbstractCargo methods forward to getCargo and setCargo with a cast, and
 * getRemoteCargos turns a cargo or cargo array into an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyRptCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTanfFamilyRptCargo rows of IN_TANF_FAMILY_RPT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTanfFamilyRptCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTanfFamilyRpt";
	}

	public InTanfFamilyRptCollection()
	{
		super();
	}

	public InTanfFamilyRptCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTanfFamilyRpt:";
	}

	public InTanfFamilyRptCargo getCargo()
	{
		// Reading an empty collection adds a blank cargo first, so a later getResultsSize reports
		// 1, not 0.
		if (this.size() == 0)
		{
			this.add(new InTanfFamilyRptCargo());
		}
		return (InTanfFamilyRptCargo) this.get(0);
	}

	public void setCargo(InTanfFamilyRptCargo newCargo)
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
		// A cargo of another class throws ClassCastException at this cast.
		this.setCargo((InTanfFamilyRptCargo) cargo);
	}

	public void setResults(InTanfFamilyRptCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTanfFamilyRptCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces: 2 held rows plus a 2-element array leave 4; null or a
		// single cargo is ignored.
		if (obj instanceof InTanfFamilyRptCargo[])
		{
			InTanfFamilyRptCargo[] cbArray = (InTanfFamilyRptCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTanfFamilyRptCargo[] getResults()
	{
		InTanfFamilyRptCargo[] cbArray = new InTanfFamilyRptCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTanfFamilyRptCargo getResults(int idx)
	{
		return (InTanfFamilyRptCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTanfFamilyRptCargo[])
		{
			return (InTanfFamilyRptCargo[]) obj;
		}
		else if (obj instanceof InTanfFamilyRptCargo)
		{
			// Only a lone cargo is wrapped; a matching array is returned as the same instance,
			// anything else yields null.
			InTanfFamilyRptCargo[] cargos = { (InTanfFamilyRptCargo) obj };
			return cargos;
		}
		return null;
	}
}
