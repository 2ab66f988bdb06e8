/*
 * Keeps DcIndvCommentsCargo objects in the inherited collection and hands them out either as one
 * current cargo at position 0 or as whole arrays. getCargo and setCargo create or replace that
 * first element, setResults and getResults swap the full contents, and the AbstractCargo and
 * Object overloads cast to the cargo type for generic callers.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCommentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvCommentsCargo rows of DC_INDV_COMMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvCommentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvComments";
	}

	public DcIndvCommentsCollection()
	{
		super();
	}

	public DcIndvCommentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvComments:";
	}

	/**
	 * On an empty collection a blank cargo is added first, so later calls return that same object
	 * and the size becomes 1.
	 */
	public DcIndvCommentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvCommentsCargo());
		}
		return (DcIndvCommentsCargo) this.get(0);
	}

	public void setCargo(DcIndvCommentsCargo newCargo)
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
		this.setCargo((DcIndvCommentsCargo) cargo);
	}

	/**
	 * Clears before adding in array order, so {a, b} leaves a at 0 and b at 1; a null array throws
	 * at cbArray.length after the old contents are already gone.
	 */
	public void setResults(DcIndvCommentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvCommentsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this appends without clearing, and an argument of any other type, or null,
	 * is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvCommentsCargo[])
		{
			DcIndvCommentsCargo[] cbArray = (DcIndvCommentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvCommentsCargo[] getResults()
	{
		DcIndvCommentsCargo[] cbArray = new DcIndvCommentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvCommentsCargo getResults(int idx)
	{
		return (DcIndvCommentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array argument as the same reference, wraps a single cargo in a one-element array
	 * and gives null for anything else; the collection itself is not changed.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvCommentsCargo[])
		{
			return (DcIndvCommentsCargo[]) obj;
		}
		else if (obj instanceof DcIndvCommentsCargo)
		{
			DcIndvCommentsCargo[] cargos = { (DcIndvCommentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
