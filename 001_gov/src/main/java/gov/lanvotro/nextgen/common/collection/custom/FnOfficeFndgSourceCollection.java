/*
 * Holds FnOfficeFndgSourceCargo objects in order, with the first element doubling as the single
 * record. getCargo, setCargo and their AbstractCargo forms share that slot with the results
 * methods. So a setCargo call alters index 0 of what getResults returns, and an early getCargo
 * leaves an empty cargo in the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FnOfficeFndgSourceCargo rows of FN_OFFICE_FNDG_SOURCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FnOfficeFndgSourceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package plus FnOfficeFndgSource, without the class name's Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.FnOfficeFndgSource";
	}

	public FnOfficeFndgSourceCollection()
	{
		super();
	}

	public FnOfficeFndgSourceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Fixed label only; no element data is shown.
		return "FnOfficeFndgSource:";
	}

	public FnOfficeFndgSourceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new FnOfficeFndgSourceCargo());
		}
		return (FnOfficeFndgSourceCargo) this.get(0);
	}

	public void setCargo(FnOfficeFndgSourceCargo newCargo)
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
		// Another cargo type throws ClassCastException at this cast.
		this.setCargo((FnOfficeFndgSourceCargo) cargo);
	}

	public void setResults(FnOfficeFndgSourceCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FnOfficeFndgSourceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing elements, unlike setResults, so 2 held plus 2 gives 4; other input
		// is ignored.
		if (obj instanceof FnOfficeFndgSourceCargo[])
		{
			FnOfficeFndgSourceCargo[] cbArray = (FnOfficeFndgSourceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public FnOfficeFndgSourceCargo[] getResults()
	{
		FnOfficeFndgSourceCargo[] cbArray = new FnOfficeFndgSourceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FnOfficeFndgSourceCargo getResults(int idx)
	{
		return (FnOfficeFndgSourceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same instance, a single cargo in a one-element array, and
		// anything else as null.
		if (obj instanceof FnOfficeFndgSourceCargo[])
		{
			return (FnOfficeFndgSourceCargo[]) obj;
		}
		else if (obj instanceof FnOfficeFndgSourceCargo)
		{
			FnOfficeFndgSourceCargo[] cargos = { (FnOfficeFndgSourceCargo) obj };
			return cargos;
		}
		return null;
	}
}
