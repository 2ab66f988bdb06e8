/*
 * Keeps CCICargo rows in a framework collection readable as a typed array or as one cargo at
 * position 0, and adds an execute that fetches rows through a named service method. The remaining
 * methods load, read or convert cargos with the inherited size, add, get, set, clear and toArray
 * calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CCICargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds CCICargo rows of CCI. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CCICollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CCI";
	}

	public CCICollection()
	{
		super();
	}

	public CCICollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CCI:";
	}

	public CCICargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CCICargo());
		}
		return (CCICargo) this.get(0);
	}

	public void setCargo(CCICargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// With rows present only position 0 is swapped; later rows are kept.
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
		// A cargo of another type fails this cast with ClassCastException, leaving the rows as
		// they were.
		this.setCargo((CCICargo) cargo);
	}

	public void setResults(CCICargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CCICargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces; an argument that is not a CCICargo array, such as null,
		// changes nothing.
		if (obj instanceof CCICargo[])
		{
			CCICargo[] cbArray = (CCICargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CCICargo[] getResults()
	{
		CCICargo[] cbArray = new CCICargo[this.size()];
		// The array sized here is what callers get; the value toArray returns is not used.
		this.toArray(cbArray);
		return cbArray;
	}

	public CCICargo getResults(int idx)
	{
		return (CCICargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CCICargo[])
		{
			return (CCICargo[]) obj;
		}
		else if (obj instanceof CCICargo)
		{
			CCICargo[] cargos = { (CCICargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * The client-index calls answer with the clients found: the list holds the reply's cargos.
	 */
	@Override
	public List execute(String serviceName, String methodName) throws FrameworkException
	{
		// Arrays.asList alone gives a fixed-size view; copying it into an ArrayList lets callers
		// add or remove entries.
		return new ArrayList(Arrays.asList(callService(serviceName, methodName)));
	}
}
