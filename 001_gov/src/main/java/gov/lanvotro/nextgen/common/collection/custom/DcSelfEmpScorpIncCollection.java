/*
 * Gives typed DcSelfEmpScorpIncCargo access to the list held by AbstractCollectionImpl. Content is
 * replaced or read out as arrays through setResults and getResults, or addressed by index.
 * getCargo and setCargo treat the first element as the one cargo that the AbstractCargo methods
 * reach.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpScorpIncCargo rows of DC_SELF_EMP_SCORP_INC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpScorpIncCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type key is the qualified entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScorpInc";
	}

	public DcSelfEmpScorpIncCollection()
	{
		super();
	}

	public DcSelfEmpScorpIncCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpScorpInc:";
	}

	public DcSelfEmpScorpIncCargo getCargo()
	{
		// Lazily appends an empty cargo when the collection is empty, so the first read makes the
		// size 1.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpScorpIncCargo());
		}
		return (DcSelfEmpScorpIncCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpScorpIncCargo newCargo)
	{
		// Either appends to an empty collection or overwrites index 0, leaving the remaining
		// elements in place.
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
		this.setCargo((DcSelfEmpScorpIncCargo) cargo);
	}

	public void setResults(DcSelfEmpScorpIncCargo[] cbArray)
	{
		// Clearing first means three cargos passed in leave exactly three held, regardless of
		// earlier content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpScorpIncCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces: with two held and an array of one, three are held
		// afterwards; other types are silently skipped.
		if (obj instanceof DcSelfEmpScorpIncCargo[])
		{
			DcSelfEmpScorpIncCargo[] cbArray = (DcSelfEmpScorpIncCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpScorpIncCargo[] getResults()
	{
		// The array is sized to the current count for toArray to fill; an empty collection yields
		// a zero-length array.
		DcSelfEmpScorpIncCargo[] cbArray = new DcSelfEmpScorpIncCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpScorpIncCargo getResults(int idx)
	{
		return (DcSelfEmpScorpIncCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Depends only on the argument's type: array as is, single cargo wrapped, otherwise null.
		if (obj instanceof DcSelfEmpScorpIncCargo[])
		{
			return (DcSelfEmpScorpIncCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpScorpIncCargo)
		{
			DcSelfEmpScorpIncCargo[] cargos = { (DcSelfEmpScorpIncCargo) obj };
			return cargos;
		}
		return null;
	}
}
