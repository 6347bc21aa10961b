// Part of the backend stand-in (see BackendStandIn): one call of ApiUrl, answered on the stand-in's state.
package backend;

public interface Route {
    /** Answers the call, or throws Reply.refuse(...) for a non-200 statusCode. */
    Reply answer(Call call);
}
