/**
 * Pairs an int token code with an optional value, which the one-argument constructor leaves null.
 */
public class TokenValue {
	int token;
	Object value;

	public TokenValue(int token, Object value) {
		this.token = token;
		this.value = value;
	}

	public TokenValue(int token) {
		this(token, null);
	}

	public int getToken() {
		return token;
	}

	public Object getValue() {
		return value;
	}
}
