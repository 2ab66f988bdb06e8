/*
 * Keeps an ordered list of CoReasonTextCargo rows behind two views. The single-cargo view reads
 * and writes position 0. The results view replaces the rows with an array, appends an array,
 * copies the rows out, or reads and writes one position. getRemoteCargos works only on its
 * argument and wraps a lone cargo into a one-element array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoReasonTextCargo rows of CO_REASON_TEXT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoReasonTextCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoReasonText";
	}

	public CoReasonTextCollection()
	{
		super();
	}

	public CoReasonTextCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoReasonText:";
	}

	public CoReasonTextCargo getCargo()
	{
		// Creates a blank cargo when nothing is held, so calling this on an empty list leaves one
		// row behind.
		if (this.size() == 0)
		{
			this.add(new CoReasonTextCargo());
		}
		return (CoReasonTextCargo) this.get(0);
	}

	public void setCargo(CoReasonTextCargo newCargo)
	{
		// Adding on empty and replacing otherwise keeps exactly one cargo at position 0 and leaves
		// later rows alone.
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
		this.setCargo((CoReasonTextCargo) cargo);
	}

	public void setResults(CoReasonTextCargo[] cbArray)
	{
		// A null array passes clear and then throws NullPointerException at cbArray.length,
		// leaving the list empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoReasonTextCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are appended without clearing, so two calls with two-element arrays leave four
		// rows.
		if (obj instanceof CoReasonTextCargo[])
		{
			CoReasonTextCargo[] cbArray = (CoReasonTextCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoReasonTextCargo[] getResults()
	{
		CoReasonTextCargo[] cbArray = new CoReasonTextCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoReasonTextCargo getResults(int idx)
	{
		return (CoReasonTextCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoReasonTextCargo[])
		{
			return (CoReasonTextCargo[]) obj;
		}
		else if (obj instanceof CoReasonTextCargo)
		{
			CoReasonTextCargo[] cargos = { (CoReasonTextCargo) obj };
			return cargos;
		}
		return null;
	}
}
