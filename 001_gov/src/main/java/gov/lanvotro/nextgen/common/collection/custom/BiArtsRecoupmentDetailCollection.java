/*
 * Keeps BiArtsRecoupmentDetailCargo objects in a list-like collection and moves them to and from
 * typed arrays. Callers load rows with setResults, which replaces everything, or with
 * setGenericResults, which appends, and they read rows back with getResults. The first element
 * also acts as a working cargo, and getCargo creates it on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiArtsRecoupmentDetailCargo rows of BI_ARTS_RECOUPMENT_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiArtsRecoupmentDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiArtsRecoupmentDetail";
	}

	public BiArtsRecoupmentDetailCollection()
	{
		super();
	}

	public BiArtsRecoupmentDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiArtsRecoupmentDetail:";
	}

	public BiArtsRecoupmentDetailCargo getCargo()
	{
		// Reading the working cargo from an empty collection adds a blank one. The size goes from
		// 0 to 1, and later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new BiArtsRecoupmentDetailCargo());
		}
		return (BiArtsRecoupmentDetailCargo) this.get(0);
	}

	public void setCargo(BiArtsRecoupmentDetailCargo newCargo)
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
		this.setCargo((BiArtsRecoupmentDetailCargo) cargo);
	}

	public void setResults(BiArtsRecoupmentDetailCargo[] cbArray)
	{
		// Clearing first makes this a full replacement. Loading 3 rows over 5 leaves 3, and an
		// empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiArtsRecoupmentDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this appends without clearing, so 2 rows plus an array of 3 gives 5.
		// A null argument, a single cargo or any other type is ignored.
		if (obj instanceof BiArtsRecoupmentDetailCargo[])
		{
			BiArtsRecoupmentDetailCargo[] cbArray = (BiArtsRecoupmentDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiArtsRecoupmentDetailCargo[] getResults()
	{
		BiArtsRecoupmentDetailCargo[] cbArray = new BiArtsRecoupmentDetailCargo[this.size()];
		// The return value of toArray is discarded, so this relies on toArray filling the array in
		// place; the array is sized to the exact count for that reason.
		this.toArray(cbArray);
		return cbArray;
	}

	public BiArtsRecoupmentDetailCargo getResults(int idx)
	{
		return (BiArtsRecoupmentDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiArtsRecoupmentDetailCargo[])
		{
			return (BiArtsRecoupmentDetailCargo[]) obj;
		}
		else if (obj instanceof BiArtsRecoupmentDetailCargo)
		{
			BiArtsRecoupmentDetailCargo[] cargos = { (BiArtsRecoupmentDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
