/*
 * Keeps DcIntervieweeCargo objects in the inherited list and gives typed access to them as a
 * result array or as one lead cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIntervieweeCargo rows of DC_INTERVIEWEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIntervieweeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcInterviewee";
	}

	public DcIntervieweeCollection()
	{
		super();
	}

	public DcIntervieweeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcInterviewee:";
	}

	/**
	 * Adds an empty cargo when the collection is empty, so callers on a new collection get an
	 * object back and the collection ends with one entry.
	 */
	public DcIntervieweeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIntervieweeCargo());
		}
		return (DcIntervieweeCargo) this.get(0);
	}

	/**
	 * Appends into an empty collection, otherwise replaces position 0 and keeps the size, so 4
	 * entries stay 4.
	 */
	public void setCargo(DcIntervieweeCargo newCargo)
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
		this.setCargo((DcIntervieweeCargo) cargo);
	}

	public void setResults(DcIntervieweeCargo[] cbArray)
	{
		// Clears first, so the array fully replaces earlier contents; a null array throws after
		// the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIntervieweeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; null or any other type leaves the collection unchanged.
		if (obj instanceof DcIntervieweeCargo[])
		{
			DcIntervieweeCargo[] cbArray = (DcIntervieweeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIntervieweeCargo[] getResults()
	{
		DcIntervieweeCargo[] cbArray = new DcIntervieweeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIntervieweeCargo getResults(int idx)
	{
		return (DcIntervieweeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Converts its input and leaves the collection alone; any other input, null included,
		// gives null.
		if (obj instanceof DcIntervieweeCargo[])
		{
			return (DcIntervieweeCargo[]) obj;
		}
		else if (obj instanceof DcIntervieweeCargo)
		{
			DcIntervieweeCargo[] cargos = { (DcIntervieweeCargo) obj };
			return cargos;
		}
		return null;
	}
}
