/*
 * Holds DcOthrsrcActvtyPriodCargo objects in the base collection and returns them typed, casting
 * each one as it is read. setResults clears and refills the collection, setGenericResults appends,
 * and getResults and getResults(idx) read the contents back. getCargo can add a blank first row as
 * a side effect of reading.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcOthrsrcActvtyPriodCargo rows of DC_OTHRSRC_ACTVTY_PRIOD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcOthrsrcActvtyPriodCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcOthrsrcActvtyPriod";
	}

	public DcOthrsrcActvtyPriodCollection()
	{
		super();
	}

	public DcOthrsrcActvtyPriodCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcOthrsrcActvtyPriod:";
	}

	/**
	 * When nothing is stored, a new blank cargo is added first, so the size becomes 1 and repeated
	 * calls keep returning that same object. When rows exist, row 0 is returned without any
	 * change.
	 */
	public DcOthrsrcActvtyPriodCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcOthrsrcActvtyPriodCargo());
		}
		return (DcOthrsrcActvtyPriodCargo) this.get(0);
	}

	public void setCargo(DcOthrsrcActvtyPriodCargo newCargo)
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
		this.setCargo((DcOthrsrcActvtyPriodCargo) cargo);
	}

	/**
	 * Because the clear runs before the loop, the array replaces the old contents: 5 old rows and
	 * an array of 2 leave exactly 2.
	 */
	public void setResults(DcOthrsrcActvtyPriodCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcOthrsrcActvtyPriodCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Only a DcOthrsrcActvtyPriodCargo array is accepted, and its elements are added after the
	 * existing rows. Null, a single cargo, or any other type is ignored without an error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcOthrsrcActvtyPriodCargo[])
		{
			DcOthrsrcActvtyPriodCargo[] cbArray = (DcOthrsrcActvtyPriodCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcOthrsrcActvtyPriodCargo[] getResults()
	{
		DcOthrsrcActvtyPriodCargo[] cbArray = new DcOthrsrcActvtyPriodCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcOthrsrcActvtyPriodCargo getResults(int idx)
	{
		return (DcOthrsrcActvtyPriodCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcOthrsrcActvtyPriodCargo[])
		{
			return (DcOthrsrcActvtyPriodCargo[]) obj;
		}
		else if (obj instanceof DcOthrsrcActvtyPriodCargo)
		{
			DcOthrsrcActvtyPriodCargo[] cargos = { (DcOthrsrcActvtyPriodCargo) obj };
			return cargos;
		}
		return null;
	}
}
