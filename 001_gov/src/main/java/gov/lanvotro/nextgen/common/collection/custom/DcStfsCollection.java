/*
 * Holds DcStfsCargo objects and converts them to and from typed arrays, with single-cargo access,
 * typed or through AbstractCargo, fixed at index 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcStfsCargo rows of DC_STFS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcStfsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcStfs";
	}

	public DcStfsCollection()
	{
		super();
	}

	public DcStfsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcStfs:";
	}

	public DcStfsCargo getCargo()
	{
		// A blank cargo is added when the collection is empty, so a read can grow it from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcStfsCargo());
		}
		return (DcStfsCargo) this.get(0);
	}

	public void setCargo(DcStfsCargo newCargo)
	{
		// Only the first row is replaced; on an empty collection it is added instead, since index
		// 0 does not exist.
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
		this.setCargo((DcStfsCargo) cargo);
	}

	public void setResults(DcStfsCargo[] cbArray)
	{
		// Full replacement: four old rows and a two-element array leave two rows, and a null array
		// throws after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcStfsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear, so rows are appended; an argument that is not a DcStfsCargo array changes
		// nothing.
		if (obj instanceof DcStfsCargo[])
		{
			DcStfsCargo[] cbArray = (DcStfsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcStfsCargo[] getResults()
	{
		DcStfsCargo[] cbArray = new DcStfsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcStfsCargo getResults(int idx)
	{
		return (DcStfsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Array input is returned as the same reference, a single cargo as a one-element array,
		// and null or other types as null.
		if (obj instanceof DcStfsCargo[])
		{
			return (DcStfsCargo[]) obj;
		}
		else if (obj instanceof DcStfsCargo)
		{
			DcStfsCargo[] cargos = { (DcStfsCargo) obj };
			return cargos;
		}
		return null;
	}
}
