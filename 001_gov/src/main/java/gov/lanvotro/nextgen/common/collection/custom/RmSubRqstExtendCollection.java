/*
 * Organizes RmSubRqstExtendCargo objects as an ordered collection based on AbstractCollectionImpl,
 * exposing typed accessors for the first element, for whole-array loads and reads, and for single
 * positions. getAbstractCargo and setAbstractCargo route the generic cargo type into the same
 * first-slot accessors.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmSubRqstExtendCargo rows of RM_SUB_RQST_EXTEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmSubRqstExtendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmSubRqstExtend";
	}

	public RmSubRqstExtendCollection()
	{
		super();
	}

	public RmSubRqstExtendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmSubRqstExtend:";
	}

	public RmSubRqstExtendCargo getCargo()
	{
		if (this.size() == 0)
		{
			// On size 0 a default cargo is added before reading, so the collection grows to one
			// element.
			this.add(new RmSubRqstExtendCargo());
		}
		return (RmSubRqstExtendCargo) this.get(0);
	}

	public void setCargo(RmSubRqstExtendCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Here the new cargo is appended as the sole element since nothing occupies position
			// 0.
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
		this.setCargo((RmSubRqstExtendCargo) cargo);
	}

	public void setResults(RmSubRqstExtendCargo[] cbArray)
	{
		// Existing entries are discarded before the array is copied in element by element.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmSubRqstExtendCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmSubRqstExtendCargo[])
		{
			RmSubRqstExtendCargo[] cbArray = (RmSubRqstExtendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmSubRqstExtendCargo[] getResults()
	{
		RmSubRqstExtendCargo[] cbArray = new RmSubRqstExtendCargo[this.size()];
		// Relies on toArray writing into the supplied array, because the value it returns is
		// dropped.
		this.toArray(cbArray);
		return cbArray;
	}

	public RmSubRqstExtendCargo getResults(int idx)
	{
		return (RmSubRqstExtendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmSubRqstExtendCargo[])
		{
			return (RmSubRqstExtendCargo[]) obj;
		}
		else if (obj instanceof RmSubRqstExtendCargo)
		{
			// A single cargo is wrapped so callers receive an array in both cases, here of length
			// 1.
			RmSubRqstExtendCargo[] cargos = { (RmSubRqstExtendCargo) obj };
			return cargos;
		}
		return null;
	}
}
