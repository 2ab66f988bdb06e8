/*
 * Holds DcMergeSeparateIndvCargo objects in the inherited list and translates between that list,
 * typed arrays and the AbstractCargo view. The single-record pair works only on position 0 and
 * creates that row on demand. The results methods read, replace or append whole arrays. Every
 * method except getRemoteCargos acts on the same list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMergeSeparateIndvCargo rows of DC_MERGE_SEPARATE_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMergeSeparateIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndv";
	}

	public DcMergeSeparateIndvCollection()
	{
		super();
	}

	public DcMergeSeparateIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMergeSeparateIndv:";
	}

	public DcMergeSeparateIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMergeSeparateIndvCargo());
		}
		return (DcMergeSeparateIndvCargo) this.get(0);
	}

	public void setCargo(DcMergeSeparateIndvCargo newCargo)
	{
		// The branch keeps position 0 valid. An empty list gets an add because there is no index 0
		// to set, while a filled list has only its first row replaced.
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
		// The cast rejects any other cargo subtype with ClassCastException, so nothing of the
		// wrong type reaches the list.
		this.setCargo((DcMergeSeparateIndvCargo) cargo);
	}

	public void setResults(DcMergeSeparateIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMergeSeparateIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMergeSeparateIndvCargo[])
		{
			DcMergeSeparateIndvCargo[] cbArray = (DcMergeSeparateIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMergeSeparateIndvCargo[] getResults()
	{
		DcMergeSeparateIndvCargo[] cbArray = new DcMergeSeparateIndvCargo[this.size()];
		// The returned value is the passed-in array, filled in place by toArray. Because it is
		// sized to size(), 3 rows give a length-3 array with no trailing null slots.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMergeSeparateIndvCargo getResults(int idx)
	{
		return (DcMergeSeparateIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMergeSeparateIndvCargo[])
		{
			return (DcMergeSeparateIndvCargo[]) obj;
		}
		else if (obj instanceof DcMergeSeparateIndvCargo)
		{
			DcMergeSeparateIndvCargo[] cargos = { (DcMergeSeparateIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
