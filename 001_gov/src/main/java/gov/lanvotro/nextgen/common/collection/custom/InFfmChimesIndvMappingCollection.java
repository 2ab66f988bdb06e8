/*
 * Manages InFfmChimesIndvMappingCargo objects as an ordered list with conversions to and from
 * typed arrays. One-record access runs through getCargo, which creates a row on demand, and
 * setCargo; result-set access runs through setResults, setGenericResults, getResults and
 * getResults(idx). getRemoteCargos is a pure conversion of its argument and never reads or changes
 * the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesIndvMappingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InFfmChimesIndvMappingCargo rows of IN_FFM_CHIMES_INDV_MAPPING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InFfmChimesIndvMappingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InFfmChimesIndvMapping";
	}

	public InFfmChimesIndvMappingCollection()
	{
		super();
	}

	public InFfmChimesIndvMappingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Gives only a fixed label, not the rows or their count.
		return "InFfmChimesIndvMapping:";
	}

	public InFfmChimesIndvMappingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InFfmChimesIndvMappingCargo());
		}
		return (InFfmChimesIndvMappingCargo) this.get(0);
	}

	public void setCargo(InFfmChimesIndvMappingCargo newCargo)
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
		this.setCargo((InFfmChimesIndvMappingCargo) cargo);
	}

	public void setResults(InFfmChimesIndvMappingCargo[] cbArray)
	{
		// Clearing before the loop turns this into a replacement: 3 existing rows and an array of
		// 1 leave 1 row.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InFfmChimesIndvMappingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// An argument of any other type, including a single cargo or null, is ignored and the list
		// stays as it was.
		if (obj instanceof InFfmChimesIndvMappingCargo[])
		{
			InFfmChimesIndvMappingCargo[] cbArray = (InFfmChimesIndvMappingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InFfmChimesIndvMappingCargo[] getResults()
	{
		InFfmChimesIndvMappingCargo[] cbArray = new InFfmChimesIndvMappingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InFfmChimesIndvMappingCargo getResults(int idx)
	{
		// The cast assumes every row is this cargo type; a row of another type would throw
		// ClassCastException here.
		return (InFfmChimesIndvMappingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InFfmChimesIndvMappingCargo[])
		{
			return (InFfmChimesIndvMappingCargo[]) obj;
		}
		else if (obj instanceof InFfmChimesIndvMappingCargo)
		{
			InFfmChimesIndvMappingCargo[] cargos = { (InFfmChimesIndvMappingCargo) obj };
			return cargos;
		}
		return null;
	}
}
