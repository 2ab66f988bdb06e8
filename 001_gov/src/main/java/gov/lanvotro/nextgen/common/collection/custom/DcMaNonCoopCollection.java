/*
 * Keeps a list of DcMaNonCoopCargo objects in which position 0 doubles as the one current cargo.
 * getCargo, setCargo and the AbstractCargo variants work on that slot, while the setResults and
 * getResults overloads load or export the whole list as arrays. getRemoteCargos reshapes its
 * argument without touching the stored elements.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMaNonCoopCargo rows of DC_MA_NON_COOP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMaNonCoopCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMaNonCoop";
	}

	public DcMaNonCoopCollection()
	{
		super();
	}

	public DcMaNonCoopCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMaNonCoop:";
	}

	public DcMaNonCoopCargo getCargo()
	{
		// An empty collection gets a new DcMaNonCoopCargo appended here, so the read leaves size
		// at 1 and returns that object from then on.
		if (this.size() == 0)
		{
			this.add(new DcMaNonCoopCargo());
		}
		return (DcMaNonCoopCargo) this.get(0);
	}

	public void setCargo(DcMaNonCoopCargo newCargo)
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
		this.setCargo((DcMaNonCoopCargo) cargo);
	}

	public void setResults(DcMaNonCoopCargo[] cbArray)
	{
		// Clearing first makes this a full replacement; an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMaNonCoopCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this keeps existing elements and appends after them; any other
		// argument, null included, is ignored.
		if (obj instanceof DcMaNonCoopCargo[])
		{
			DcMaNonCoopCargo[] cbArray = (DcMaNonCoopCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMaNonCoopCargo[] getResults()
	{
		DcMaNonCoopCargo[] cbArray = new DcMaNonCoopCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMaNonCoopCargo getResults(int idx)
	{
		return (DcMaNonCoopCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMaNonCoopCargo[])
		{
			return (DcMaNonCoopCargo[]) obj;
		}
		else if (obj instanceof DcMaNonCoopCargo)
		{
			DcMaNonCoopCargo[] cargos = { (DcMaNonCoopCargo) obj };
			return cargos;
		}
		// Anything that is neither a cargo nor a cargo array yields null.
		return null;
	}
}
