/*
 * Keeps VItrhAnswersCargo objects in the list storage inherited from AbstractCollectionImpl and
 * returns them cast to that type. Results are loaded with setResults or setGenericResults and read
 * back by index or as a typed array. getRemoteCargos converts its argument without reading the
 * stored elements.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VItrhAnswersCargo rows of V_ITRH_ANSWERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VItrhAnswersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VItrhAnswers";
	}

	public VItrhAnswersCollection()
	{
		super();
	}

	public VItrhAnswersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VItrhAnswers:";
	}

	public VItrhAnswersCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VItrhAnswersCargo());
		}
		return (VItrhAnswersCargo) this.get(0);
	}

	/**
	 * Replaces position 0 when the collection is not empty, otherwise adds, so a collection of
	 * three stays at three.
	 */
	public void setCargo(VItrhAnswersCargo newCargo)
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

	/**
	 * The cast throws ClassCastException for any other cargo type before anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VItrhAnswersCargo) cargo);
	}

	public void setResults(VItrhAnswersCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VItrhAnswersCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VItrhAnswersCargo[])
		{
			VItrhAnswersCargo[] cbArray = (VItrhAnswersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to size() up front, so toArray writes into this array and its return value is not
	 * needed; empty gives a zero-length array.
	 */
	public VItrhAnswersCargo[] getResults()
	{
		VItrhAnswersCargo[] cbArray = new VItrhAnswersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VItrhAnswersCargo getResults(int idx)
	{
		return (VItrhAnswersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VItrhAnswersCargo[])
		{
			return (VItrhAnswersCargo[]) obj;
		}
		else if (obj instanceof VItrhAnswersCargo)
		{
			VItrhAnswersCargo[] cargos = { (VItrhAnswersCargo) obj };
			return cargos;
		}
		return null;
	}
}
